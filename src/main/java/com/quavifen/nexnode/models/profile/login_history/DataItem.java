/*
 * One login attempt parsed by Gson: its id, its time as a datetime string, the source IP, a status
 * text, the username and whether the login was restricted. The values can only be read after
 * parsing.
 */
package com.quavifen.nexnode.models.profile.login_history;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataItem implements Serializable {

	@SerializedName("datetime")
	private String datetime;

	@SerializedName("restricted")
	private boolean restricted;

	@SerializedName("ip")
	private String ip;

	@SerializedName("id")
	private int id;

	/**
	 * Free text as received; no enum limits its values.
	 */
	@SerializedName("status")
	private String status;

	@SerializedName("username")
	private String username;

	public String getDatetime(){
		return datetime;
	}

	public boolean isRestricted(){
		return restricted;
	}

	public String getIp(){
		return ip;
	}

	public int getId(){
		return id;
	}

	public String getStatus(){
		return status;
	}

	public String getUsername(){
		return username;
	}
}
