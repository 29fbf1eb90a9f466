/*
 * One page of a paginated plan list. Gson fills data with this package's DataItem entries. page,
 * pages and results carry the paging numbers from the same response and read as 0 if absent.
 */
package com.quavifen.nexnode.models.linode_plans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LinodePlans implements Serializable {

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
