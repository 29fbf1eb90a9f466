/*
 * Wraps a CrudeData card with a type string and a default flag, forming a body that Gson writes
 * with the keys data, type and is_default. Like CrudeData, it pairs chainable setters that return
 * this with void setters, and has no getters.
 */
package com.quavifen.nexnode.models.payment_methods;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CrudePaymentMethod implements Serializable{

    @SerializedName("data")
    private CrudeData data;

    @SerializedName("type")
    private String type;

    /**
     * A primitive, so it is always written, as false when never set.
     */
    @SerializedName("is_default")
    private boolean isDefault;

    public CrudePaymentMethod data(CrudeData data) {
        this.data = data;
        return this;
    }
    public void setData(CrudeData data) {
        this.data = data;
    }
    public CrudePaymentMethod type(String type) {
        this.type = type;
        return this;
    }
    public void setType(String type) {
        this.type = type;
    }
    public CrudePaymentMethod isDefault(boolean isDefault) {
        this.isDefault = isDefault;
        return this;
    }
    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
