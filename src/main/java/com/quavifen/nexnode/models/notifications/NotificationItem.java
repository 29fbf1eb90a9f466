/*
 * One notification as Gson maps it, read through getters only. severity, type, body and label are
 * plain Strings with no check against a fixed set of values. when and until are timestamps left as
 * unparsed Strings. entity maps a nested JSON object onto NotificationEntity and stays null if the
 * key is missing.
 */
package com.quavifen.nexnode.models.notifications;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationItem implements Serializable {

	@SerializedName("severity")
	private String severity;

	@SerializedName("body")
	private String body;

	@SerializedName("when")
	private String when;

	@SerializedName("until")
	private String until;

	@SerializedName("label")
	private String label;

	@SerializedName("entity")
	private NotificationEntity entity;

	@SerializedName("type")
	private String type;

	public String getLabel() {
		return label;
	}

	public String getBody() {
		return body;
	}

	public String getSeverity() {
		return severity;
	}

	public String getType() {
		return type;
	}

	public NotificationEntity getEntity() {
		return entity;
	}

	public String getUntil() {
		return until;
	}

	public String getWhen() {
		return when;
	}
}
