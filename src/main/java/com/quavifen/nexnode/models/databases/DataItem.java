/*
 * One database entry with id, label and status, filled by Gson inside Databases and read through
 * getters; a missing id decodes as 0.
 */
package com.quavifen.nexnode.models.databases;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataItem implements Serializable {

	@SerializedName ("id")
	private int id;

	@SerializedName ("label")
	private String label;

	@SerializedName ("status")
	private String status;

	public int getId() {
		return id;
	}

	public String getLabel() {
		return label;
	}

	public String getStatus() {
		return status;
	}
}
