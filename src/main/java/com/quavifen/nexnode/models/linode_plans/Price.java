/*
 * Base monthly and hourly price of a plan or addon, kept as the Strings Gson reads. They must be
 * parsed before any arithmetic.
 */
package com.quavifen.nexnode.models.linode_plans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Price implements Serializable {

	@SerializedName("monthly")
	private String monthly;

	@SerializedName("hourly")
	private String hourly;

	public String getMonthly(){
		return monthly;
	}

	public String getHourly(){
		return hourly;
	}
}
