/*
 * Holds one invoice record as Gson maps it from JSON, and setters let code also build or edit a
 * record. Each field is bound to the key in its @SerializedName, not to its Java name. The total,
 * subtotal and tax amounts are typed Object, so Gson gives them the runtime class of the JSON
 * value: a number becomes a Double and a string stays a String. The tax_summary array becomes a
 * list of TaxSummaryItem entries.
 */
package com.quavifen.nexnode.models.invoices;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DataItem implements Serializable {

	@SerializedName("date")
	private String date;

	@SerializedName("total")
	private Object total;

	@SerializedName("subtotal")
	private Object subtotal;

	@SerializedName("tax")
	private Object tax;

	/**
	 * Primitive int, so a record whose JSON lacks id reads as 0, the same as an explicit 0.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("label")
	private String label;

	@SerializedName("billing_source")
	private String billingSource;

	@SerializedName("tax_summary")
	private List<TaxSummaryItem> taxSummary;

	public void setDate(String date){
		this.date = date;
	}

	public String getDate(){
		return date;
	}

	public void setTotal(Object total){
		this.total = total;
	}

	public Object getTotal(){
		return total;
	}

	public void setSubtotal(Object subtotal){
		this.subtotal = subtotal;
	}

	public Object getSubtotal(){
		return subtotal;
	}

	public void setTax(Object tax){
		this.tax = tax;
	}

	public Object getTax(){
		return tax;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setLabel(String label){
		this.label = label;
	}

	public String getLabel(){
		return label;
	}

	public void setBillingSource(String billingSource){
		this.billingSource = billingSource;
	}

	public String getBillingSource(){
		return billingSource;
	}

	public void setTaxSummary(List<TaxSummaryItem> taxSummary){
		this.taxSummary = taxSummary;
	}

	public List<TaxSummaryItem> getTaxSummary(){
		return taxSummary;
	}
}
