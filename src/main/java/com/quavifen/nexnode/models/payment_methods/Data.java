/*
 * Read-only card summary that Gson fills from a payment-method entry: card type, last four digits
 * and expiry, all kept as strings exactly as received.
 */
package com.quavifen.nexnode.models.payment_methods;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Data implements Serializable {

	@SerializedName("card_type")
	private String cardType;

	@SerializedName("last_four")
	private String lastFour;

	@SerializedName("expiry")
	private String expiry;

	public String getLastFour(){
		return lastFour;
	}

	public String getExpiry(){
		return expiry;
	}

	public String getCardType(){
		return cardType;
	}
}
