/*
 * Gson-mapped wrapper whose only content is the nested backups add-on object of a type.
 */
package com.quavifen.nexnode.models.linode_types;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Addons implements Serializable {

    @SerializedName("backups")
    private Backups backups;

    public Backups getBackups(){
        return backups;
    }

}
