/*
 * Request body with a domain name and a remote nameserver, each set through a chaining method that
 * stores the value and returns this. Unset fields stay null, and Gson's default settings omit
 * them.
 */
package com.quavifen.nexnode.models.domains;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImportDomain implements Serializable {

    @SerializedName("domain")
    private String domain;

    @SerializedName("remote_nameserver")
    private String remoteNameserver;

    public ImportDomain domain(String domain) {
        this.domain = domain;
        return this;
    }

    public ImportDomain remoteNameserver(String remoteNameserver) {
        this.remoteNameserver = remoteNameserver;
        return this;
    }
}
