/*
 * Carries the IPv4 and IPv6 address lists that InboundItem and OutboundItem reference, read from
 * JSON, and either list is null when its key is absent.
 */
package com.quavifen.nexnode.models.firewall;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Addresses implements Serializable{

	@SerializedName("ipv6")
	private List<String> ipv6;

	@SerializedName("ipv4")
	private List<String> ipv4;

	public List<String> getIpv4(){
		return ipv4;
	}

	public List<String> getIpv6() {
		return ipv6;
	}
}
