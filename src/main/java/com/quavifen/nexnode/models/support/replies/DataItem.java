/*
 * Holds one reply as read from JSON by Gson. It has only getters, so its fields are filled by
 * deserialization and no code here changes them afterwards.
 */
package com.quavifen.nexnode.models.support.replies;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataItem implements Serializable {

    @SerializedName("created")
    private String created;

    @SerializedName("created_by")
    private String createdBy;

    @SerializedName("description")
    private String description;

    /**
     * This is a primitive, so a missing from_linode key reads as false.
     */
    @SerializedName("from_linode")
    private boolean fromLinode;

    @SerializedName("gravatar_id")
    private String gravatarId;

    /**
     * A missing key leaves id at 0.
     */
    @SerializedName("id")
    private int id;

    public boolean isFromLinode() {
        return fromLinode;
    }

    public String getCreated() {
        return created;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getGravatarId() {
        return gravatarId;
    }
}
