/*
 * Holds only the data list of plan availability entries, with no paging fields and no
 * Serializable.
 */
package com.quavifen.nexnode.models.regions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegionAvailability {

	@SerializedName("data")
	private List<RegionAvailabilityItem> data;

	public List<RegionAvailabilityItem> getData(){
		return data;
	}
}
