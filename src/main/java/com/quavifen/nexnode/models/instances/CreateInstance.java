/*
 * Collects the fields of an instance-creation request for Gson to write as JSON. Each field has a
 * fluent method that assigns it and returns this, so calls can be chained, plus a plain setter
 * with the same effect. Only the list fields, firewallId and diskEncryption also have getters.
 * Nothing is validated or defaulted here, so the serialized body holds exactly what the caller
 * assigned plus Java defaults.
 */
package com.quavifen.nexnode.models.instances;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CreateInstance implements Serializable {

	@SerializedName("authorized_keys")
	private List<String> authorizedKeys;

	@SerializedName("authorized_users")
	private List<String> authorizedUsers;

	/**
	 * backupsEnabled, booted and privateIp are primitives, so Gson always writes them, as false
	 * when never set, while reference fields left null are dropped from the output.
	 */
	@SerializedName("backups_enabled")
	private boolean backupsEnabled;

	@SerializedName("booted")
	private boolean booted;

	@SerializedName("disk_encryption")
	private String diskEncryption;

	/**
	 * Integer rather than int, so an unassigned firewall id stays null and Gson's default omits
	 * the key instead of sending 0.
	 */
	@SerializedName("firewall_id")
	private Integer firewallId;

	@SerializedName("image")
	private String image;

	@SerializedName("label")
	private String label;

	@SerializedName("private_ip")
	private boolean privateIp;

	@SerializedName("region")
	private String region;

	/**
	 * Held as a plain String and serialized like any other value, and no getter exposes it.
	 */
	@SerializedName("root_pass")
	private String rootPass;

	/**
	 * Primitive int swap size, so it is 0 when never set, and that 0 is still written to the JSON.
	 */
	@SerializedName("swap_size")
	private int swapSize;

	@SerializedName("tags")
	private List<String> tags;

	@SerializedName("type")
	private String type;

	/**
	 * Fluent form that assigns and returns the same object, so new
	 * CreateInstance().label(a).region(b) leaves both fields set on one instance.
	 */
	public CreateInstance label(String label) {
		this.label = label;
		return this;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public CreateInstance rootPass(String rootPass) {
		this.rootPass = rootPass;
		return this;
	}

	public void setRootPass(String rootPass) {
		this.rootPass = rootPass;
	}

	public CreateInstance region(String region) {
		this.region = region;
		return this;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public CreateInstance image(String image) {
		this.image = image;
		return this;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public CreateInstance type(String type) {
		this.type = type;
		return this;
	}

	public void setType(String type) {
		this.type = type;
	}

	public CreateInstance swapSize(int swapSize) {
		this.swapSize = swapSize;
		return this;
	}

	public void setSwapSize(int swapSize) {
		this.swapSize = swapSize;
	}

	public CreateInstance privateIp(boolean privateIp) {
		this.privateIp = privateIp;
		return this;
	}

	public void setPrivateIp(boolean privateIp) {
		this.privateIp = privateIp;
	}

	public CreateInstance booted(boolean booted) {
		this.booted = booted;
		return this;
	}

	public void setBooted(boolean booted) {
		this.booted = booted;
	}

	public CreateInstance backupsEnabled(boolean backupsEnabled) {
		this.backupsEnabled = backupsEnabled;
		return this;
	}

	public void setBackupsEnabled(boolean backupsEnabled) {
		this.backupsEnabled = backupsEnabled;
	}

	/**
	 * Stores the list reference itself, so later changes to the caller's list show up in the body
	 * when it is serialized.
	 */
	public CreateInstance authorizedKeys(List<String> authorizedKeys) {
		this.authorizedKeys = authorizedKeys;
		return this;
	}

	public void setAuthorizedKeys(List<String> authorizedKeys) {
		this.authorizedKeys = authorizedKeys;
	}

	public List<String> getAuthorizedKeys() {
		return authorizedKeys;
	}

	public CreateInstance authorizedUsers(List<String> authorizedUsers) {
		this.authorizedUsers = authorizedUsers;
		return this;
	}

	public void setAuthorizedUsers(List<String> authorizedUsers) {
		this.authorizedUsers = authorizedUsers;
	}

	public List<String> getAuthorizedUsers() {
		return authorizedUsers;
	}

	public CreateInstance firewallId(Integer firewallId) {
		this.firewallId = firewallId;
		return this;
	}

	public void setFirewallId(Integer firewallId) {
		this.firewallId = firewallId;
	}

	public Integer getFirewallId() {
		return firewallId;
	}

	public CreateInstance diskEncryption(String diskEncryption) {
		this.diskEncryption = diskEncryption;
		return this;
	}

	public void setDiskEncryption(String diskEncryption) {
		this.diskEncryption = diskEncryption;
	}

	public String getDiskEncryption() {
		return diskEncryption;
	}

	public CreateInstance tags(List<String> tags) {
		this.tags = tags;
		return this;
	}

	public void setTags(List<String> tags) {
		this.tags = tags;
	}

	public List<String> getTags() {
		return tags;
	}







}
