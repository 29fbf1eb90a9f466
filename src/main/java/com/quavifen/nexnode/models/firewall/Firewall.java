/*
 * Holds one page of a listing read from JSON, with the items plus page, pages and results
 * counters, exposed through getters only.
 */
package com.quavifen.nexnode.models.firewall;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Firewall implements Serializable {

	/**
	 * This DataItem resolves within the firewall package, so it is not the events or instances
	 * class of the same name.
	 */
	@SerializedName("data")
	private List<DataItem> data;

	@SerializedName("page")
	private int page;

	@SerializedName("results")
	private int results;

	@SerializedName("pages")
	private int pages;

	public int getPages() {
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
