/*
 * Holds one item of the support data as read from JSON by Gson, with each field bound to its JSON
 * key through @SerializedName. Timestamps and user names stay plain strings and are never parsed
 * here. The getters and setters only read and replace fields, with no checks.
 */
package com.quavifen.nexnode.models.support;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("ALL")
public class DataItem implements Serializable {

	/**
	 * Each attachment is an inner list of strings, so the JSON value must be an array of arrays.
	 */
	@SerializedName("attachments")
	private List<List<String>> attachments;

	/**
	 * This is a primitive, so a missing key leaves it false.
	 */
	@SerializedName("closable")
	private boolean closable;

	@SerializedName("closed")
	private String closed;

	@SerializedName("description")
	private String description;

	/**
	 * Gson builds this nested object into an Entity using that type's own field mapping.
	 */
	@SerializedName("entity")
	private Entity entity;

	@SerializedName("gravatar_id")
	private String gravatarId;

	/**
	 * A missing key leaves id at 0, which a caller cannot tell apart from a real id of 0.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("opened")
	private String opened;

	@SerializedName("opened_by")
	private String openedBy;

	@SerializedName("status")
	private String status;

	@SerializedName("summary")
	private String summary;

	@SerializedName("updated")
	private String updated;

	@SerializedName("updated_by")
	private String updatedBy;

	/**
	 * Setters only assign the field, with no checks and no copying, so a list passed to
	 * setAttachments is shared with the caller.
	 */
	public void setSummary(String summary){
		this.summary = summary;
	}

	public String getSummary(){
		return summary;
	}

	public void setAttachments(List<List<String>> attachments){
		this.attachments = attachments;
	}

	public List<List<String>> getAttachments(){
		return attachments;
	}

	public void setClosable(boolean closable){
		this.closable = closable;
	}

	public boolean isClosable(){
		return closable;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setOpened(String opened){
		this.opened = opened;
	}

	public String getOpened(){
		return opened;
	}

	public void setOpenedBy(String openedBy){
		this.openedBy = openedBy;
	}

	public String getOpenedBy(){
		return openedBy;
	}

	public void setUpdatedBy(String updatedBy){
		this.updatedBy = updatedBy;
	}

	public String getUpdatedBy(){
		return updatedBy;
	}

	public void setClosed(String closed){
		this.closed = closed;
	}

	public String getClosed(){
		return closed;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setGravatarId(String gravatarId){
		this.gravatarId = gravatarId;
	}

	public String getGravatarId(){
		return gravatarId;
	}

	public void setUpdated(String updated){
		this.updated = updated;
	}

	public String getUpdated(){
		return updated;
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
}
