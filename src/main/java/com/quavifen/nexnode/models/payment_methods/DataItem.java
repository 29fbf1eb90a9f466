/*
 * One stored payment method as parsed by Gson, pairing a Data card summary with its id, creation
 * time string, type and default flag; it offers getters only.
 */
package com.quavifen.nexnode.models.payment_methods;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataItem implements Serializable {

	@SerializedName("data")
	private Data data;

	@SerializedName("created")
	private String created;

	@SerializedName("id")
	private int id;

	@SerializedName("type")
	private String type;

	@SerializedName("is_default")
	private boolean isDefault;

	public Data getData(){
		return data;
	}

	public String getCreated(){
		return created;
	}

	public int getId(){
		return id;
	}

	public String getType(){
		return type;
	}

	/**
	 * Keys missing from the JSON leave this false and id at 0.
	 */
	public boolean isIsDefault(){
		return isDefault;
	}
}
