/*
 * Two placement group limits read from a region's JSON: the maximum members per group and the
 * maximum groups per customer, both 0 when absent.
 */
package com.quavifen.nexnode.models.regions;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlacementGroupLimits implements Serializable {

	@SerializedName("maximum_linodes_per_pg")
	private int maximumLinodesPerPg;

	@SerializedName("maximum_pgs_per_customer")
	private int maximumPgsPerCustomer;

	public int getMaximumLinodesPerPg(){
		return maximumLinodesPerPg;
	}

	public int getMaximumPgsPerCustomer(){
		return maximumPgsPerCustomer;
	}
}
