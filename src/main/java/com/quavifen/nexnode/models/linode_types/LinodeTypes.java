/*
 * Gson-mapped root of a paged types response, pairing the list of DataItem entries with the page,
 * pages and results counters sent alongside it; absent counters read as 0 and an absent list as
 * null.
 */
package com.quavifen.nexnode.models.linode_types;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LinodeTypes implements Serializable {

    @SerializedName("pages")
    private int pages;

    @SerializedName("data")
    private List<DataItem> data;

    @SerializedName("page")
    private int page;

    @SerializedName("results")
    private int results;

    public int getPages(){
        return pages;
    }

    public List<DataItem> getData(){
        return data;
    }

    public int getPage(){
        return page;
    }

    public int getResults(){
        return results;
    }

}
