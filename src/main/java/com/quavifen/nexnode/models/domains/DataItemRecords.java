/*
 * One DNS record entry inside a Records page, filled by Gson and read or changed through
 * field-by-field getters and setters. Unlike in CreateRecord, the numbers here are primitive ints.
 * So when the JSON carries null or no value for weight, priority or port, the field reads back as
 * 0.
 */
package com.quavifen.nexnode.models.domains;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataItemRecords implements Serializable {

	@SerializedName ("created")
	private String created;

	@SerializedName ("weight")
	private int weight;

	@SerializedName ("priority")
	private int priority;

	@SerializedName ("type")
	private String type;

	@SerializedName ("target")
	private String target;

	/**
	 * protocol, service and tag are typed as Object. A present JSON string decodes as a String,
	 * and a missing or null value stays null.
	 */
	@SerializedName ("protocol")
	private Object protocol;

	/**
	 * As a result, a port of 0 may mean either an actual zero or no port given.
	 */
	@SerializedName ("port")
	private int port;

	@SerializedName ("service")
	private Object service;

	@SerializedName ("name")
	private String name;

	@SerializedName ("id")
	private int id;

	@SerializedName ("tag")
	private Object tag;

	/**
	 * ttlSec follows the same rule and reads as 0 when its key is missing or null.
	 */
	@SerializedName ("ttl_sec")
	private int ttlSec;

	@SerializedName ("updated")
	private String updated;

	public String getCreated() {
		return created;
	}

	public int getWeight() {
		return weight;
	}

	public int getPriority() {
		return priority;
	}

	public String getType() {
		return type;
	}

	public String getTarget() {
		return target;
	}

	public Object getProtocol() {
		return protocol;
	}

	public int getPort() {
		return port;
	}

	public Object getService() {
		return service;
	}

	public String getName() {
		return name;
	}

	public int getId() {
		return id;
	}

	public Object getTag() {
		return tag;
	}

	public int getTtlSec() {
		return ttlSec;
	}

	public String getUpdated() {
		return updated;
	}

	public void setCreated(String created){
		this.created = created;
	}

	public void setWeight(int weight){
		this.weight = weight;
	}

	public void setPriority(int priority){
		this.priority = priority;
	}

	public void setType(String type){
		this.type = type;
	}

	public void setTarget(String target){
		this.target = target;
	}

	public void setProtocol(Object protocol){
		this.protocol = protocol;
	}

	public void setPort(int port){
		this.port = port;
	}

	public void setService(Object service){
		this.service = service;
	}

	public void setName(String name){
		this.name = name;
	}

	public void setId(int id){
		this.id = id;
	}

	public void setTag(Object tag){
		this.tag = tag;
	}

	public void setTtlSec(int ttlSec){
		this.ttlSec = ttlSec;
	}

	public void setUpdated(String updated){
		this.updated = updated;
	}
}
