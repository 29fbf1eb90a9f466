/*
 * Top-level Gson model for backup data. It holds one snapshot object with current and in-progress
 * entries, plus a list of automatic entries, and has getters only.
 */
package com.quavifen.nexnode.models.backups;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Backups implements Serializable {

	@SerializedName ("snapshot")
	private Snapshot snapshot;

	@SerializedName ("automatic")
	private List<AutomaticItem> automatic;

	public List<AutomaticItem> getAutomatic() {
		return automatic;
	}

	public Snapshot getSnapshot() {
		return snapshot;
	}
}
