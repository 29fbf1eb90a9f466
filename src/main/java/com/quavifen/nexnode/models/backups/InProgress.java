/*
 * Holds the snapshot entry that Snapshot reads from the in_progress key, decoded by Gson with
 * fields bound to their annotated keys. Its fields and accessors match Current and AutomaticItem,
 * and each setter overwrites its field with no check.
 */
package com.quavifen.nexnode.models.backups;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InProgress implements Serializable {

	/**
	 * configs and disks remain null when their keys are missing.
	 */
	@SerializedName ("configs")
	private List<String> configs;

	@SerializedName ("disks")
	private List<DisksItem> disks;

	/**
	 * created, finished and updated stay raw strings; nothing here parses them as times, so
	 * comparing or formatting them is left to callers.
	 */
	@SerializedName ("created")
	private String created;

	@SerializedName ("available")
	private boolean available;

	@SerializedName ("finished")
	private String finished;

	/**
	 * id is a primitive int and reads as 0 when absent, just as available reads as false.
	 */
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

	public void setConfigs(List<String> configs){
		this.configs = configs;
	}

	public void setDisks(List<DisksItem> disks){
		this.disks = disks;
	}

	public void setCreated(String created){
		this.created = created;
	}

	public void setAvailable(boolean available){
		this.available = available;
	}

	public void setFinished(String finished){
		this.finished = finished;
	}

	public void setId(int id){
		this.id = id;
	}

	public void setLabel(String label){
		this.label = label;
	}

	public void setType(String type){
		this.type = type;
	}

	public void setUpdated(String updated){
		this.updated = updated;
	}

	public void setStatus(String status){
		this.status = status;
	}
}
