/*
 * Groups a firewall's inbound and outbound rule lists with their policy strings, a fingerprint and
 * a version number, all filled by Gson and exposed through getters with no setters.
 */
package com.quavifen.nexnode.models.firewall;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Rules implements Serializable{

	@SerializedName("inbound")
	private List<InboundItem> inbound;

	@SerializedName("outbound")
	private List<OutboundItem> outbound;

	@SerializedName("inbound_policy")
	private String inboundPolicy;

	@SerializedName("outbound_policy")
	private String outboundPolicy;

	@SerializedName("fingerprint")
	private String fingerprint;

	/**
	 * Primitive int, so a missing or null version key leaves 0 rather than null.
	 */
	@SerializedName("version")
	private int version;

	public String getInboundPolicy() {
		return inboundPolicy;
	}

	public String getOutboundPolicy() {
		return outboundPolicy;
	}

	public List<InboundItem> getInbound() {
		return inbound;
	}

	public List<OutboundItem> getOutbound() {
		return outbound;
	}

	public String getFingerprint() {
		return fingerprint;
	}

	public int getVersion() {
		return version;
	}
}
