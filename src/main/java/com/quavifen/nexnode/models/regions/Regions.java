/*
 * One page of regions parsed by Gson: the DataItem list with the page, pages and results counts;
 * data stays null if the response has no data key.
 */
package com.quavifen.nexnode.models.regions;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Regions implements Serializable {

	@SerializedName("pages")
	private int pages;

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
