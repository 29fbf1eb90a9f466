package com.quavifen.nexnode.models.support;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of a new ticket or a reply. Fields left unset are null and so left out of the JSON.
 */
public class CrudeSupportTickets implements Serializable {

	@SerializedName("summary")
	private String summary;

	@SerializedName("description")
	private String description;

	@SerializedName("linode_id")
	private Integer linodeId;

	public void setSummary(String summary){
		this.summary = summary;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public void setLinodeId(Integer linodeId){
		this.linodeId = linodeId;
	}
}
