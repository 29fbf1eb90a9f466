/*
 * Gson-mapped description of one plan type from the types listing, carrying memory, disk, CPU and
 * GPU counts, transfer and network figures, pricing and add-ons. Gson fills the private fields by
 * reflection using the serialized names, and the getters only expose them, with nothing computed
 * or validated. Numeric fields missing from the JSON stay 0 and object fields stay null.
 */
package com.quavifen.nexnode.models.linode_types;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DataItem implements Serializable {

    @SerializedName("memory")
    private int memory;

    /**
     * Typed as Object, so Gson builds whatever shape the JSON holds here, such as a string, a map
     * or null.
     */
    @SerializedName("successor")
    private Object successor;

    @SerializedName("network_out")
    private int networkOut;

    @SerializedName("addons")
    private Addons addons;

    @SerializedName("label")
    private String label;

    @SerializedName("vcpus")
    private String vcpus;

    @SerializedName("disk")
    private int disk;

    @SerializedName("region_prices")
    private List<RegionPricesItem> regionPrices;

    @SerializedName("transfer")
    private int transfer;

    @SerializedName("price")
    private Price price;

    /**
     * Renamed in Java because class is a keyword; the JSON key itself stays "class".
     */
    @SerializedName("class")
    private String jsonMemberClass;

    @SerializedName("gpus")
    private int gpus;

    @SerializedName("id")
    private String id;

    public int getMemory(){
        return memory;
    }

    public Object getSuccessor(){
        return successor;
    }

    public int getNetworkOut(){
        return networkOut;
    }

    public Addons getAddons(){
        return addons;
    }

    public String getLabel(){
        return label;
    }

    public String getVcpus(){
        return vcpus;
    }

    public int getDisk(){
        return disk;
    }

    public List<RegionPricesItem> getRegionPrices(){
        return regionPrices;
    }

    public int getTransfer(){
        return transfer;
    }

    public Price getPrice(){
        return price;
    }

    public String getJsonMemberClass(){
        return jsonMemberClass;
    }

    public int getGpus(){
        return gpus;
    }

    public String getId(){
        return id;
    }

}
