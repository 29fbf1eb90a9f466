package com.quavifen.nexnode.models.support;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of support tickets. Absent counts read as 0 and a missing list as null.
 */
public class Support implements Serializable {

	@SerializedName("data")
	private List<DataItem> data;

	@SerializedName("page")
	private int page;

	@SerializedName("pages")
	private int pages;

	@SerializedName("results")
	private int results;

	public List<DataItem> getData(){
		return data;
	}

	public int getPage(){
		return page;
	}

	public int getPages(){
		return pages;
	}

	public int getResults(){
		return results;
	}
}
