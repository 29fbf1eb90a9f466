/*
 * Paged list wrapper that puts each load balancer in data as this package's DataItem. page, pages
 * and results hold the paging numbers from the same response and read as 0 when absent.
 */
package com.quavifen.nexnode.models.nodebalancers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NodeBalancers implements Serializable {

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
