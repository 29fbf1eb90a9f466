/*
 * Paged response holding NotificationItem entries in data. page, pages and results are the paging
 * counts from the JSON and read as 0 when absent. data stays null, not empty, if its key is
 * missing.
 */
package com.quavifen.nexnode.models.notifications;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Notifications implements Serializable{

	@SerializedName("pages")
	private int pages;

	@SerializedName("data")
	private List<NotificationItem> data;

	@SerializedName("page")
	private int page;

	@SerializedName("results")
	private int results;

	public int getPages(){
		return pages;
	}

	public List<NotificationItem> getData(){
		return data;
	}

	public int getPage(){
		return page;
	}

	public int getResults(){
		return results;
	}
}
