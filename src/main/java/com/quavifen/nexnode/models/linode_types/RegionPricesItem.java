/*
 * Gson-mapped price entry for one region, identified by id, with monthly and hourly amounts kept
 * as strings; Backups and DataItem each hold a list of these.
 */
package com.quavifen.nexnode.models.linode_types;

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
