/*
 * Request body for creating a DNS record, filled through chained setters that each store one value
 * and return this. The numeric fields are boxed Integers, unlike the primitives in CreateDomain.
 * An unset number therefore stays null and, with Gson's default settings, is left out of the JSON
 * instead of being sent as 0.
 */
package com.quavifen.nexnode.models.domains;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreateRecord implements Serializable {

    @SerializedName("type")
    private String type;

    @SerializedName("name")
    private String name;

    @SerializedName("target")
    private String target;

    /**
     * ttlSec, priority, weight and port all accept null, so a caller can clear a value set earlier
     * in the same chain.
     */
    @SerializedName("ttl_sec")
    private Integer ttlSec;

    @SerializedName("priority")
    private Integer priority;

    @SerializedName("weight")
    private Integer weight;

    @SerializedName("port")
    private Integer port;

    /**
     * protocol, service and tag are plain strings with no check on their content; whatever is
     * stored is written as given.
     */
    @SerializedName("protocol")
    private String protocol;

    @SerializedName("service")
    private String service;

    @SerializedName("tag")
    private String tag;

    public CreateRecord type(String type) {
        this.type = type;
        return this;
    }

    public CreateRecord name(String name) {
        this.name = name;
        return this;
    }

    public CreateRecord target(String target) {
        this.target = target;
        return this;
    }

    public CreateRecord ttlSec(Integer ttlSec) {
        this.ttlSec = ttlSec;
        return this;
    }

    public CreateRecord priority(Integer priority) {
        this.priority = priority;
        return this;
    }

    public CreateRecord weight(Integer weight) {
        this.weight = weight;
        return this;
    }

    public CreateRecord port(Integer port) {
        this.port = port;
        return this;
    }

    public CreateRecord protocol(String protocol) {
        this.protocol = protocol;
        return this;
    }

    public CreateRecord service(String service) {
        this.service = service;
        return this;
    }

    public CreateRecord tag(String tag) {
        this.tag = tag;
        return this;
    }
}
