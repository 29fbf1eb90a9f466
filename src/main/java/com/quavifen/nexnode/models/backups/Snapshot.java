/*
 * Pairs the current snapshot with the one in progress. Gson maps the in_progress key to
 * inProgress, and either field is null when its key is absent.
 */
package com.quavifen.nexnode.models.backups;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Snapshot implements Serializable {

	@SerializedName ("current")
	private Current current;

	@SerializedName ("in_progress")
	private InProgress inProgress;

	public Current getCurrent() {
		return current;
	}

	public InProgress getInProgress() {
		return inProgress;
	}
}
