/*
 * One load balancer record bound by Gson, with a getter and a setter for each field, so instances
 * can be read from JSON or put together in code. The nested transfer and lke_cluster objects map
 * onto Transfer and LkeCluster, and tags becomes a List of Strings. ipv4 is a String but ipv6 is
 * an Object, so the two addresses are handled differently. The created and updated timestamps are
 * kept as raw Strings and are not parsed here.
 */
package com.quavifen.nexnode.models.nodebalancers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DataItem implements Serializable {

	@SerializedName("created")
	private String created;

	/**
	 * Primitive int, so a missing client_conn_throttle reads as 0, the same as an explicit 0.
	 */
	@SerializedName("client_conn_throttle")
	private int clientConnThrottle;

	/**
	 * Typed Object, so a JSON string arrives as a String and a JSON null leaves it null. Check
	 * with instanceof before casting.
	 */
	@SerializedName("ipv6")
	private Object ipv6;

	@SerializedName("label")
	private String label;

	@SerializedName("type")
	private String type;

	@SerializedName("tags")
	private List<String> tags;

	@SerializedName("hostname")
	private String hostname;

	@SerializedName("transfer")
	private Transfer transfer;

	@SerializedName("ipv4")
	private String ipv4;

	@SerializedName("lke_cluster")
	private LkeCluster lkeCluster;

	/**
	 * A missing id reads as 0, because primitives cannot be null.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("region")
	private String region;

	@SerializedName("updated")
	private String updated;

	public int getClientConnThrottle(){
		return clientConnThrottle;
	}

	public String getCreated(){
		return created;
	}

	public String getLabel(){
		return label;
	}

	public String getType(){
		return type;
	}

	public List<String> getTags(){
		return tags;
	}

	public String getHostname(){
		return hostname;
	}

	public Transfer getTransfer(){
		return transfer;
	}

	public String getIpv4(){
		return ipv4;
	}

	public Object getIpv6(){
		return ipv6;
	}

	public LkeCluster getLkeCluster(){
		return lkeCluster;
	}

	public int getId(){
		return id;
	}

	public String getRegion(){
		return region;
	}

	public String getUpdated(){
		return updated;
	}

	public void setClientConnThrottle(int clientConnThrottle){
		this.clientConnThrottle = clientConnThrottle;
	}

	public void setCreated(String created){
		this.created = created;
	}

	public void setLabel(String label){
		this.label = label;
	}

	public void setType(String type){
		this.type = type;
	}

	public void setTags(List<String> tags){
		this.tags = tags;
	}

	public void setHostname(String hostname){
		this.hostname = hostname;
	}

	public void setTransfer(Transfer transfer){
		this.transfer = transfer;
	}

	public void setIpv4(String ipv4){
		this.ipv4 = ipv4;
	}

	public void setIpv6(Object ipv6){
		this.ipv6 = ipv6;
	}

	public void setLkeCluster(LkeCluster lkeCluster){
		this.lkeCluster = lkeCluster;
	}

	public void setId(int id){
		this.id = id;
	}

	public void setRegion(String region){
		this.region = region;
	}

	public void setUpdated(String updated){
		this.updated = updated;
	}
}
