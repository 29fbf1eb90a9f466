/*
 * Holds one event record as Gson reads it from JSON, with each field bound by @SerializedName to
 * its snake_case key and exposed through plain setters and getters that contain no logic. A key
 * missing from the payload leaves the Java default: null for references, false for the two
 * booleans and 0 for id. The Object-typed fields take whatever JSON value arrives, which under
 * Gson's default handling is a Double for a number, a String for text, a map for an object, or
 * null.
 */
package com.quavifen.nexnode.models.events;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataItem implements Serializable{

	@SerializedName("entity")
	private Entity entity;

	@SerializedName("seen")
	private boolean seen;

	/**
	 * Declared as Object so one field can accept a number, text or null from the payload, so
	 * callers must check the runtime type before casting.
	 */
	@SerializedName("percent_complete")
	private Object percentComplete;

	@SerializedName("time_remaining")
	private Object timeRemaining;

	@SerializedName("rate")
	private Object rate;

	@SerializedName("username")
	private String username;

	@SerializedName("message")
	private String message;

	@SerializedName("action")
	private String action;

	@SerializedName("read")
	private boolean read;

	@SerializedName("duration")
	private Object duration;

	@SerializedName("created")
	private String created;

	@SerializedName("status")
	private String status;

	@SerializedName("secondary_entity")
	private SecondaryEntity secondaryEntity;

	/**
	 * Primitive int, so an absent or null id reads as 0 and cannot be told apart from a real id of
	 * 0.
	 */
	@SerializedName("id")
	private int id;

	public void setRead(boolean read){
		this.read = read;
	}

	public boolean isRead(){
		return read;
	}

	public void setCreated(String created){
		this.created = created;
	}

	public String getCreated(){
		return created;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setPercentComplete(Object percentComplete){
		this.percentComplete = percentComplete;
	}

	public Object getPercentComplete(){
		return percentComplete;
	}

	public void setSecondaryEntity(SecondaryEntity secondaryEntity){
		this.secondaryEntity = secondaryEntity;
	}

	public SecondaryEntity getSecondaryEntity(){
		return secondaryEntity;
	}

	public void setSeen(boolean seen){
		this.seen = seen;
	}

	public boolean isSeen(){
		return seen;
	}

	public void setDuration(Object duration){
		this.duration = duration;
	}

	public Object getDuration(){
		return duration;
	}

	public void setTimeRemaining(Object timeRemaining){
		this.timeRemaining = timeRemaining;
	}

	public Object getTimeRemaining(){
		return timeRemaining;
	}

	public void setRate(Object rate){
		this.rate = rate;
	}

	public Object getRate(){
		return rate;
	}

	public void setAction(String action){
		this.action = action;
	}

	public String getAction(){
		return action;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setEntity(Entity entity){
		this.entity = entity;
	}

	public Entity getEntity(){
		return entity;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	public void setUsername(String username){
		this.username = username;
	}

	public String getUsername(){
		return username;
	}
}
