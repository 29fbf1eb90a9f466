/*
 * Holds one inbound rule entry as read from JSON, with protocol, ports, label, action and
 * description strings plus an Addresses object, all exposed through getters only.
 */
package com.quavifen.nexnode.models.firewall;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InboundItem implements Serializable{

	@SerializedName("protocol")
	private String protocol;

	/**
	 * Ports arrive as one String and are not parsed into numbers or ranges here, so callers must
	 * split or validate them themselves.
	 */
	@SerializedName("ports")
	private String ports;

	@SerializedName("addresses")
	private Addresses addresses;

	@SerializedName("label")
	private String label;

	@SerializedName("action")
	private String action;

	@SerializedName("description")
	private String description;

	public Addresses getAddresses(){
		return addresses;
	}

	public String getProtocol(){
		return protocol;
	}

	public String getAction() {
		return action;
	}
	public String getDescription() {
		return description;
	}

	public String getLabel(){
		return label;
	}

	public String getPorts(){
		return ports;
	}
}
