package com.quavifen.nexnode.models.events;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The object an event acted on.
 */
public class Entity implements Serializable {

	@SerializedName("label")
	private String label;

	public String getLabel(){
		return label;
	}
}
