/*
 * Request body that Gson writes as label, region and size keys. All three are set only through the
 * constructor and never checked here.
 */
package com.quavifen.nexnode.models.volumes;

import com.google.gson.annotations.SerializedName;

public class CreateVolumeBody {

    @SerializedName("label")
    private String label;

    @SerializedName("region")
    private String region;

    @SerializedName("size")
    private int size;

    public CreateVolumeBody(String label, String region, int size) {
        this.label = label;
        this.region = region;
        this.size = size;
    }
}
