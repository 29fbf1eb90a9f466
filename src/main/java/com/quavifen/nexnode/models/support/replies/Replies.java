/*
 * Wraps one page of replies as Gson reads it: the items in data, plus the page number, the page
 * count and the total result count.
 */
package com.quavifen.nexnode.models.support.replies;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Replies implements Serializable {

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
