/*
 * Gson-mapped monthly and hourly amounts, held as strings so the JSON value's text is kept rather
 * than parsed into a number.
 */
package com.quavifen.nexnode.models.linode_types;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Price implements Serializable {

    @SerializedName("monthly")
    private String monthly;

    @SerializedName("hourly")
    private String hourly;

    public String getMonthly(){
        return monthly;
    }

    public String getHourly(){
        return hourly;
    }

}
