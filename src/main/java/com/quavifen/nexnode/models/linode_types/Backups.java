/*
 * Gson-mapped pricing for the backups add-on: a base price plus a list of per-region price
 * entries, each left null when its key is absent from the JSON.
 */
package com.quavifen.nexnode.models.linode_types;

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
