/*
 * Wraps one page of volumes as Gson reads it: the DataItem entries in data, plus the page number,
 * the page count and the total results.
 */
package com.quavifen.nexnode.models.volumes;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Volumes implements Serializable {

    /**
     * This is null, not an empty list, when the data key is absent.
     */
    @SerializedName("data")
    private List<DataItem> data;

    @SerializedName("page")
    private int page;

    @SerializedName("pages")
    private int pages;

    @SerializedName("results")
    private int results;

    public int getPages() {
        return pages;
    }

    public List<DataItem> getData() {
        return data;
    }

    public int getPage() {
        return page;
    }

    public int getResults() {
        return results;
    }
}
