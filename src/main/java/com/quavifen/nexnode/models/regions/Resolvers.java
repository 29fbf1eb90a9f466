/*
 * Resolver addresses for a region, with IPv4 and IPv6 each held as a single string exactly as
 * received.
 */
package com.quavifen.nexnode.models.regions;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Resolvers implements Serializable {

	@SerializedName("ipv4")
	private String ipv4;

	@SerializedName("ipv6")
	private String ipv6;

	public String getIpv4(){
		return ipv4;
	}

	public String getIpv6(){
		return ipv6;
	}
}
