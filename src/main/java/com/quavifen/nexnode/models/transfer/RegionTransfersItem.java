/*
 * Holds one region's quota, used and billable numbers as Gson reads them, keyed by a string id. It
 * is the element type of the region list in Transfer.
 */
package com.quavifen.nexnode.models.transfer;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("ALL")
public class RegionTransfersItem implements Serializable {

    @SerializedName("quota")
    private int quota;

    @SerializedName("id")
    private String id;

    @SerializedName("used")
    private int used;

    @SerializedName("billable")
    private int billable;

    public int getQuota() {
        return quota;
    }

    public String getId() {
        return id;
    }

    public int getUsed() {
        return used;
    }

    public int getBillable() {
        return billable;
    }
}
