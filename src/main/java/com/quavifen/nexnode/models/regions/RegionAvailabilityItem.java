/*
 * Tells whether one plan, named by a string, is available in a region given as a string, as read
 * from JSON, with getters only.
 */
package com.quavifen.nexnode.models.regions;

import com.google.gson.annotations.SerializedName;

public class RegionAvailabilityItem{

	@SerializedName("available")
	private boolean available;

	@SerializedName("plan")
	private String plan;

	@SerializedName("region")
	private String region;

	public boolean isAvailable(){
		return available;
	}

	public String getPlan(){
		return plan;
	}

	public String getRegion(){
		return region;
	}
}
