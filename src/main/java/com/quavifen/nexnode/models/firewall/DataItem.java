/*
 * Gson model of one firewall with its id, label, status and nested Rules; read-only, so an absent
 * id stays 0 and absent text or rules stay null.
 */
package com.quavifen.nexnode.models.firewall;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataItem implements Serializable {

	@SerializedName("id")
	private int id;

	@SerializedName("label")
	private String label;

	@SerializedName("status")
	private String status;

	@SerializedName("rules")
	private Rules rules;

	public int getId(){
		return id;
	}

	public String getLabel(){
		return label;
	}

	public String getStatus(){
		return status;
	}

	public Rules getRules(){
		return rules;
	}
}
