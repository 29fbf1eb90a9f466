/*
 * Gson model for the account endpoint: each field is bound by @SerializedName to its JSON key and
 * exposed through a getter only; a key absent from the JSON leaves its field null.
 */
package com.quavifen.nexnode.models.account;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The account behind a token. Amounts are Strings, so a JSON number arrives as its text.
 */
public class Account implements Serializable {

	@SerializedName("email")
	private String email;

	@SerializedName("first_name")
	private String firstName;

	@SerializedName("last_name")
	private String lastName;

	@SerializedName("balance")
	private String balance;

	/**
	 * Charges not yet on an invoice are kept apart from balance and carried as unparsed text too.
	 */
	@SerializedName("balance_uninvoiced")
	private String balanceUninvoiced;

	@SerializedName("billing_source")
	private String billingSource;

	/**
	 * The date arrives as the API's text; any parsing or formatting is left to callers.
	 */
	@SerializedName("active_since")
	private String activeSince;

	public String getEmail(){
		return email;
	}

	public String getFirstName(){
		return firstName;
	}

	public String getLastName(){
		return lastName;
	}

	public String getBalance(){
		return balance;
	}

	public String getBalanceUninvoiced(){
		return balanceUninvoiced;
	}

	public String getBillingSource(){
		return billingSource;
	}

	public String getActiveSince(){
		return activeSince;
	}
}
