/*
 * One named entry of an invoice's tax breakdown, filled by Gson from the name and tax keys. The
 * tax amount is an untyped Object, so its runtime class follows the JSON value.
 */
package com.quavifen.nexnode.models.invoices;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TaxSummaryItem implements Serializable {

	@SerializedName("name")
	private String name;

	@SerializedName("tax")
	private Object tax;

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setTax(Object tax){
		this.tax = tax;
	}

	public Object getTax(){
		return tax;
	}
}
