/*
 * Pricing for the backups addon: one base Price plus a list of per-region entries. Gson fills both
 * and leaves either null when the JSON omits it.
 */
package com.quavifen.nexnode.models.linode_plans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Backups implements Serializable {

	@SerializedName("region_prices")
	private List<RegionPricesItem> regionPrices;

	@SerializedName("price")
	private Price price;

	public List<RegionPricesItem> getRegionPrices(){
		return regionPrices;
	}

	public Price getPrice(){
		return price;
	}
}
