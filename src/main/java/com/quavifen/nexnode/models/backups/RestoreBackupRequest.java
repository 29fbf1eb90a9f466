/*
 * Request body built by chaining, where each method stores its argument and returns this. Both
 * fields are boxed, so a field never set stays null, and Gson's default settings leave null fields
 * out of the written JSON.
 */
package com.quavifen.nexnode.models.backups;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RestoreBackupRequest implements Serializable {

    @SerializedName ("linode_id")
    private Integer linodeId;

    @SerializedName ("overwrite")
    private Boolean overwrite;

    public RestoreBackupRequest linodeId(Integer linodeId) {
        this.linodeId = linodeId;
        return this;
    }

    public RestoreBackupRequest overwrite(Boolean overwrite) {
        this.overwrite = overwrite;
        return this;
    }

}
