/*
 * Pairs a region id with the image's status there, both as raw Strings taken from the region and
 * status keys.
 */
package com.quavifen.nexnode.models.os;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegionsItem implements Serializable {

	@SerializedName("region")
	private String region;

	@SerializedName("status")
	private String status;

	public String getRegion(){
		return region;
	}

	public String getStatus(){
		return status;
	}
}
