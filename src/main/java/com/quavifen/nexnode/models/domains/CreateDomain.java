/*
 * Request body for creating a domain, built by chained calls that each set one field and return
 * this before Gson writes the object. List fields can be replaced whole through tags() or
 * masterIps(). They can also be grown one item at a time through addTag() and addMasterIp(), which
 * create an ArrayList on first use.
 */
package com.quavifen.nexnode.models.domains;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateDomain implements Serializable {

    /**
     * The four timing fields are primitives, so any that are never set are written as 0 rather
     * than left out.
     */
    @SerializedName("ttl_sec")
    private int ttlSec;

    @SerializedName("tags")
    private List<String> tags;

    @SerializedName("refresh_sec")
    private int refreshSec;

    @SerializedName("retry_sec")
    private int retrySec;

    @SerializedName("expire_sec")
    private int expireSec;

    @SerializedName("description")
    private String description;

    @SerializedName("domain")
    private String domain;

    @SerializedName("type")
    private String type;

    @SerializedName("soa_email")
    private String soaEmail;

    @SerializedName("master_ips")
    private List<String> masterIps;

    public CreateDomain ttlSec(int ttlSec) {
        this.ttlSec = ttlSec;
        return this;
    }

    public CreateDomain refreshSec(int refreshSec) {
        this.refreshSec = refreshSec;
        return this;
    }

    public CreateDomain retrySec(int retrySec) {
        this.retrySec = retrySec;
        return this;
    }

    public CreateDomain expireSec(int expireSec) {
        this.expireSec = expireSec;
        return this;
    }

    public CreateDomain description(String description) {
        this.description = description;
        return this;
    }

    public CreateDomain domain(String domain) {
        this.domain = domain;
        return this;
    }

    public CreateDomain type(String type) {
        this.type = type;
        return this;
    }

    public CreateDomain soaEmail(String soaEmail) {
        this.soaEmail = soaEmail;
        return this;
    }

    /**
     * Stores the caller's list reference without copying it, so later addMasterIp() calls append
     * to that same list. With an immutable list, such as one from List.of, those adds throw
     * UnsupportedOperationException.
     */
    public CreateDomain masterIps(List<String> masterIps) {
        this.masterIps = masterIps;
        return this;
    }

    /**
     * On a fresh object, addMasterIp("a") then addMasterIp("b") creates one ArrayList and leaves
     * masterIps as [a, b]; a later masterIps(null) discards both.
     */
    public CreateDomain addMasterIp(String ip) {
        if (masterIps == null) {
            masterIps = new ArrayList<>();
        }
        masterIps.add(ip);
        return this;
    }

    public CreateDomain tags(List<String> tags) {
        this.tags = tags;
        return this;
    }

    /**
     * Follows the same lazy-list rule as addMasterIp(). A tags(list) call made afterwards replaces
     * anything added here, and addTag() after tags(list) appends to the caller's list.
     */
    public CreateDomain addTag(String tag) {
        if (tags == null) {
            tags = new ArrayList<>();
        }
        tags.add(tag);
        return this;
    }
}
