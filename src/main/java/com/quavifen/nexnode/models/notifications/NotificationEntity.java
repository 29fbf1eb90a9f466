/*
 * Gson maps only the label key into this class and skips any other key of the entity object.
 */
package com.quavifen.nexnode.models.notifications;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The object a notification is about.
 */
public class NotificationEntity implements Serializable {

	@SerializedName("label")
	private String label;

	public String getLabel(){
		return label;
	}
}
