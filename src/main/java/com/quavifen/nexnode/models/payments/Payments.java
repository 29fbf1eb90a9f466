/*
 * A page of payment records parsed by Gson, holding the DataItem list together with the paging
 * values page, pages and results.
 */
package com.quavifen.nexnode.models.payments;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Payments implements Serializable {

	@SerializedName("pages")
	private int pages;

	/**
	 * Resolves to the DataItem in this package, not the payment-method one.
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
