/*
 * Request body whose region is fixed at construction, while type, label, backups and private-IP
 * options are set afterwards through setters.
 */
package com.quavifen.nexnode.models.instances;

import com.google.gson.annotations.SerializedName;

public class CloneInstanceBody {

	@SerializedName("region")
	private String region;

	@SerializedName("label")
	private String label;

	/**
	 * Boolean wrappers stay null until their setters run, and Gson skips null fields by default,
	 * so unset options are left out of the JSON rather than sent as false.
	 */
	@SerializedName("backups_enabled")
	private Boolean backupsEnabled;

	@SerializedName("private_ip")
	private Boolean privateIp;

	@SerializedName("type")
	private String type;

	public CloneInstanceBody(String region) {
		this.region = region;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setBackupsEnabled(boolean backupsEnabled) {
		this.backupsEnabled = backupsEnabled;
	}

	public void setPrivateIp(boolean privateIp) {
		this.privateIp = privateIp;
	}
}
