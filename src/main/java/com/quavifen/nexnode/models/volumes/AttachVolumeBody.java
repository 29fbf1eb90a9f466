/*
 * Request body that Gson writes as a single linode_id field; the value is fixed at construction
 * since there is no setter.
 */
package com.quavifen.nexnode.models.volumes;

import com.google.gson.annotations.SerializedName;

public class AttachVolumeBody {

    @SerializedName("linode_id")
    private int linodeId;

    public AttachVolumeBody(int linodeId) {
        this.linodeId = linodeId;
    }
}
