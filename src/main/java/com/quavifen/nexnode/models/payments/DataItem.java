/*
 * A single payment record from JSON: a numeric id, a date string and the amount under the usd key,
 * kept as a string exactly as received.
 */
package com.quavifen.nexnode.models.payments;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataItem implements Serializable {

	@SerializedName("date")
	private String date;

	@SerializedName("usd")
	private String usd;

	@SerializedName("id")
	private int id;

	public String getDate(){
		return date;
	}

	public String getUsd(){
		return usd;
	}

	public int getId(){
		return id;
	}
}
