/*
 * Read-only Gson model for one backup entry. It uses the same keys as AutomaticItem, Current and
 * InProgress but has getters only, so its fields change only through deserialization.
 */
package com.quavifen.nexnode.models.backups;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SingleBackup implements Serializable {

	@SerializedName ("configs")
	private List<String> configs;

	@SerializedName ("disks")
	private List<DisksItem> disks;

	@SerializedName ("created")
	private String created;

	/**
	 * The primitive fields available and id fall back to false and 0 when their keys are missing.
	 * The lists and strings fall back to null.
	 */
	@SerializedName ("available")
	private boolean available;

	@SerializedName ("finished")
	private String finished;

	@SerializedName ("id")
	private int id;

	@SerializedName ("label")
	private String label;

	@SerializedName ("type")
	private String type;

	@SerializedName ("updated")
	private String updated;

	@SerializedName ("status")
	private String status;

	public List<String> getConfigs() {
		return configs;
	}

	public List<DisksItem> getDisks() {
		return disks;
	}

	public String getCreated() {
		return created;
	}

	public boolean isAvailable() {
		return available;
	}

	public String getFinished() {
		return finished;
	}

	public int getId() {
		return id;
	}

	public String getLabel() {
		return label;
	}

	public String getType() {
		return type;
	}

	public String getUpdated() {
		return updated;
	}

	public String getStatus() {
		return status;
	}

}
