/*
 * Models one instance record as Gson reads it from JSON: identifying and labelling strings,
 * region, type, image, status, timestamps kept as raw strings, address fields, and nested Alerts,
 * Backups and Specs objects. Every field has a paired setter and getter with no checks or
 * conversion, so values are exactly what the payload supplied. Keys missing from the payload leave
 * null for references, false for booleans and 0 for id.
 */
package com.quavifen.nexnode.models.instances;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DataItem implements Serializable {

	@SerializedName("alerts")
	private Alerts alerts;

	@SerializedName("group")
	private String group;

	@SerializedName("watchdog_enabled")
	private boolean watchdogEnabled;

	/**
	 * IPv6 is a single String, while ipv4 further down is a list of strings, so code that reads
	 * addresses has to handle the two shapes differently.
	 */
	@SerializedName("ipv6")
	private String ipv6;

	@SerializedName("hypervisor")
	private String hypervisor;

	@SerializedName("disk_encryption")
	private String diskEncryption;

	/**
	 * Object-typed, so under Gson defaults a JSON object becomes a map, a number becomes a Double
	 * and null stays null, and callers should cast only after checking the type.
	 */
	@SerializedName("placement_group")
	private Object placementGroup;

	@SerializedName("host_uuid")
	private String hostUuid;

	/**
	 * Elements are untyped Object; string tags arrive as String under Gson defaults, but nothing
	 * here enforces that.
	 */
	@SerializedName("tags")
	private List<Object> tags;

	@SerializedName("type")
	private String type;

	/**
	 * Nested objects are null when their key is absent, so the results of getBackups, getAlerts
	 * and getSpecs need a null check before use.
	 */
	@SerializedName("backups")
	private Backups backups;

	/**
	 * Primitive int, so an omitted or null id reads as 0.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("region")
	private String region;

	/**
	 * Kept as the raw JSON string, and this class does no date parsing, so any formatting or
	 * comparison must parse it first.
	 */
	@SerializedName("updated")
	private String updated;

	@SerializedName("label")
	private String label;

	@SerializedName("has_user_data")
	private boolean hasUserData;

	@SerializedName("created")
	private String created;

	@SerializedName("status")
	private String status;

	@SerializedName("specs")
	private Specs specs;

	/**
	 * Object for the same reason as placementGroup: a number deserializes as a Double, so casting
	 * it straight to Integer fails.
	 */
	@SerializedName("lke_cluster_id")
	private Object lkeClusterId;

	/**
	 * An untyped list like tags, so its element types depend entirely on the payload.
	 */
	@SerializedName("capabilities")
	private List<Object> capabilities;

	@SerializedName("site_type")
	private String siteType;

	@SerializedName("image")
	private String image;

	@SerializedName("ipv4")
	private List<String> ipv4;

	public void setImage(String image){
		this.image = image;
	}

	public String getImage(){
		return image;
	}

	public void setLkeClusterId(Object lkeClusterId){
		this.lkeClusterId = lkeClusterId;
	}

	public Object getLkeClusterId(){
		return lkeClusterId;
	}

	public void setCapabilities(List<Object> capabilities){
		this.capabilities = capabilities;
	}

	public List<Object> getCapabilities(){
		return capabilities;
	}

	public void setSiteType(String siteType){
		this.siteType = siteType;
	}

	public String getSiteType(){
		return siteType;
	}

	public void setHasUserData(boolean hasUserData){
		this.hasUserData = hasUserData;
	}

	public boolean isHasUserData(){
		return hasUserData;
	}

	public void setCreated(String created){
		this.created = created;
	}

	public String getCreated(){
		return created;
	}

	public void setLabel(String label){
		this.label = label;
	}

	public String getLabel(){
		return label;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}

	public void setHostUuid(String hostUuid){
		this.hostUuid = hostUuid;
	}

	public String getHostUuid(){
		return hostUuid;
	}

	public void setTags(List<Object> tags){
		this.tags = tags;
	}

	public List<Object> getTags(){
		return tags;
	}

	public void setAlerts(Alerts alerts){
		this.alerts = alerts;
	}

	public Alerts getAlerts(){
		return alerts;
	}

	public void setSpecs(Specs specs){
		this.specs = specs;
	}

	public Specs getSpecs(){
		return specs;
	}

	public void setWatchdogEnabled(boolean watchdogEnabled){
		this.watchdogEnabled = watchdogEnabled;
	}

	public boolean isWatchdogEnabled(){
		return watchdogEnabled;
	}

	public void setIpv4(List<String> ipv4){
		this.ipv4 = ipv4;
	}

	public List<String> getIpv4(){
		return ipv4;
	}

	public void setIpv6(String ipv6){
		this.ipv6 = ipv6;
	}

	public String getIpv6(){
		return ipv6;
	}

	public void setHypervisor(String hypervisor){
		this.hypervisor = hypervisor;
	}

	public String getHypervisor(){
		return hypervisor;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setDiskEncryption(String diskEncryption){
		this.diskEncryption = diskEncryption;
	}

	public String getDiskEncryption(){
		return diskEncryption;
	}

	public void setRegion(String region){
		this.region = region;
	}

	public String getRegion(){
		return region;
	}

	public void setUpdated(String updated){
		this.updated = updated;
	}

	public String getUpdated(){
		return updated;
	}

	public void setPlacementGroup(Object placementGroup){
		this.placementGroup = placementGroup;
	}

	public Object getPlacementGroup(){
		return placementGroup;
	}

	public void setGroup(String group){
		this.group = group;
	}

	public String getGroup(){
		return group;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	public void setBackups(Backups backups){
		this.backups = backups;
	}

	public Backups getBackups(){
		return backups;
	}
}
