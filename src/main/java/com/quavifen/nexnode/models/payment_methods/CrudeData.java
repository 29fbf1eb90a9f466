/*
 * Holds the card fields of a payment method to be sent, which Gson writes under snake_case keys
 * such as card_number and expiry_month. Each field has a fluent method that returns this, so calls
 * can be chained, and a plain void setter. There are no getters, so the values are read back only
 * through reflection, as Gson serialization does.
 */
package com.quavifen.nexnode.models.payment_methods;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CrudeData implements Serializable {
    @SerializedName("card_number")
    private String cardNumber;

    @SerializedName("expiry_month")
    private int expiryMonth;

    @SerializedName("expiry_year")
    private int expiryYear;

    @SerializedName("cvv")
    private String cvv;
    public CrudeData cardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
    public CrudeData expiryMonth(int expiryMonth) {
        this.expiryMonth = expiryMonth;
        return this;
    }
    public void setExpiryMonth(int expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    public CrudeData expiryYear(int expiryYear) {
        this.expiryYear = expiryYear;
        return this;
    }
    public void setExpiryYear(int expiryYear) {
        this.expiryYear = expiryYear;
    }

    public CrudeData cvv(String cvv) {
        this.cvv = cvv;
        return this;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }
}
