/*
 * Request body holding a single label. The chaining method stores the label and returns the same
 * instance for Gson to write.
 */
package com.quavifen.nexnode.models.backups;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreateSnapshot implements Serializable {

    @SerializedName ("label")
    private String label;

    public CreateSnapshot label(String label) {
        this.label = label;
        return this;
    }


}
