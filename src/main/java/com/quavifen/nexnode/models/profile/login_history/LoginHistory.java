/*
 * Gson wrapper for one page of login attempts, giving the DataItem list of this package together
 * with page, pages and results from the response.
 */
package com.quavifen.nexnode.models.profile.login_history;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LoginHistory implements Serializable {

	@SerializedName("pages")
	private int pages;

	@SerializedName("data")
	private List<DataItem> data;

	@SerializedName("page")
	private int page;

	@SerializedName("results")
	private int results;

	/**
	 * Zero when the response omits the key.
	 */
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
