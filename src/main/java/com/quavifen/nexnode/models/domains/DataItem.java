/*
 * One domain entry in a Domains page, decoded by Gson and exposed through getters and setters that
 * neither check nor convert values. description, axfr_ips and master_ips are typed as Object, so
 * Gson fills them with whatever generic JSON value it finds rather than a fixed type.
 */
package com.quavifen.nexnode.models.domains;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DataItem implements Serializable {

	@SerializedName ("refresh_sec")
	private int refreshSec;

	/**
	 * Because the field is Object, a JSON string arrives as a String, a number as a Double, an
	 * object as a map and null as null. Callers must check the type before casting.
	 */
	@SerializedName ("description")
	private Object description;

	@SerializedName ("soa_email")
	private String soaEmail;

	@SerializedName ("domain")
	private String domain;

	@SerializedName ("type")
	private String type;

	/**
	 * The elements of a List<Object> follow the same rule, so IP strings come back as String
	 * entries and numbers as Double.
	 */
	@SerializedName ("axfr_ips")
	private List<Object> axfrIps;

	@SerializedName ("tags")
	private List<String> tags;

	/**
	 * The int fields id, expire_sec, ttl_sec, retry_sec and refresh_sec read as 0 when their key
	 * is absent or null.
	 */
	@SerializedName ("id")
	private int id;

	@SerializedName ("expire_sec")
	private int expireSec;

	@SerializedName ("ttl_sec")
	private int ttlSec;

	@SerializedName ("retry_sec")
	private int retrySec;

	@SerializedName ("master_ips")
	private List<Object> masterIps;

	@SerializedName ("status")
	private String status;

	public Object getDescription() {
		return description;
	}

	public String getType() {
		return type;
	}

	public List<Object> getAxfrIps() {
		return axfrIps;
	}

	public List<String> getTags() {
		return tags;
	}

	public int getExpireSec() {
		return expireSec;
	}

	public List<Object> getMasterIps() {
		return masterIps;
	}

	public String getDomain() {
		return domain;
	}

	public int getRefreshSec() {
		return refreshSec;
	}

	public String getSoaEmail() {
		return soaEmail;
	}

	public int getId() {
		return id;
	}

	public int getRetrySec() {
		return retrySec;
	}

	public int getTtlSec() {
		return ttlSec;
	}

	public String getStatus() {
		return status;
	}

	public void setDescription(Object description){
		this.description = description;
	}

	public void setType(String type){
		this.type = type;
	}

	public void setAxfrIps(List<Object> axfrIps){
		this.axfrIps = axfrIps;
	}

	public void setTags(List<String> tags){
		this.tags = tags;
	}

	public void setExpireSec(int expireSec){
		this.expireSec = expireSec;
	}

	public void setMasterIps(List<Object> masterIps){
		this.masterIps = masterIps;
	}

	public void setDomain(String domain){
		this.domain = domain;
	}

	public void setRefreshSec(int refreshSec){
		this.refreshSec = refreshSec;
	}

	public void setSoaEmail(String soaEmail){
		this.soaEmail = soaEmail;
	}

	public void setId(int id){
		this.id = id;
	}

	public void setRetrySec(int retrySec){
		this.retrySec = retrySec;
	}

	public void setTtlSec(int ttlSec){
		this.ttlSec = ttlSec;
	}

	public void setStatus(String status){
		this.status = status;
	}
}
