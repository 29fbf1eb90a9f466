/*
 * Wraps the addons JSON object and reads only its nested backups pricing, which stays null when
 * the key is absent.
 */
package com.quavifen.nexnode.models.linode_plans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Addons implements Serializable {

	@SerializedName("backups")
	private Backups backups;

	public Backups getBackups(){
		return backups;
	}
}
