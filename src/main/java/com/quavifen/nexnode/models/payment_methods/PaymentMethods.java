/*
 * One page of payment methods as Gson parses it: the DataItem list, plus the page number, total
 * page count and result count from the same response.
 */
package com.quavifen.nexnode.models.payment_methods;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaymentMethods implements Serializable {

	@SerializedName("pages")
	private int pages;

	/**
	 * Null, not empty, when the JSON has no data key.
	 */
	@SerializedName("data")
	private List<DataItem> data;

	@SerializedName("page")
	private int page;

	@SerializedName("results")
	private int results;

	public int getPages(){
		return pages;
	}

	public List<DataItem> getData(){
		return data;
	}

	public int getPage(){
		return page;
	}

	public int getResults(){
		return results;
	}
}
