/*
 * One page of a domain's record listing. data holds DataItemRecords entries, and page, pages and
 * results hold the counts as given, each 0 when missing.
 */
package com.quavifen.nexnode.models.domains;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Records implements Serializable {

	@SerializedName ("data")
	private List<DataItemRecords> data;

	@SerializedName ("page")
	private int page;

	@SerializedName ("pages")
	private int pages;

	@SerializedName ("results")
	private int results;

	public int getPages() {
		return pages;
	}

	public List<DataItemRecords> getData() {
		return data;
	}

	public int getPage() {
		return page;
	}

	public int getResults() {
		return results;
	}
}
