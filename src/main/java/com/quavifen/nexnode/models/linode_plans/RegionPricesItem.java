/*
 * A price for one region, keyed by id, with the same monthly and hourly String fields as Price. It
 * is a separate class, so the two types cannot be used in each other's place.
 */
package com.quavifen.nexnode.models.linode_plans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegionPricesItem implements Serializable {

	@SerializedName("monthly")
	private String monthly;

	@SerializedName("hourly")
	private String hourly;

	@SerializedName("id")
	private String id;

	public String getMonthly(){
		return monthly;
	}

	public String getHourly(){
		return hourly;
	}

	public String getId(){
		return id;
	}
}
