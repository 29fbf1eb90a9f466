/*
 * Holds the overall quota, used and billable counts read by Gson, along with a per-region
 * breakdown given as RegionTransfersItem entries.
 */
package com.quavifen.nexnode.models.transfer;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("ALL")
public class Transfer implements Serializable {

    @SerializedName("quota")
    private int quota;

    /**
     * This is null if the region_transfers key is absent. The totals come from their own keys and
     * are not summed from this list.
     */
    @SerializedName("region_transfers")
    private List<RegionTransfersItem> regionTransfers;

    @SerializedName("used")
    private int used;

    @SerializedName("billable")
    private int billable;

    public int getQuota() {
        return quota;
    }

    public List<RegionTransfersItem> getRegionTransfers() {
        return regionTransfers;
    }

    public int getUsed() {
        return used;
    }

    public int getBillable() {
        return billable;
    }
}
