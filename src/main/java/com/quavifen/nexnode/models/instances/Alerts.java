/*
 * Holds five integer alert values bound to JSON keys (cpu, io, network_in, network_out and
 * transfer_quota), with a plain setter and getter for each.
 */
package com.quavifen.nexnode.models.instances;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Alerts implements Serializable {

	/**
	 * Each field is a primitive int, so a key the payload omits reads as 0 and cannot be told
	 * apart from an explicit 0.
	 */
	@SerializedName("cpu")
	private int cpu;

	@SerializedName("io")
	private int io;

	@SerializedName("network_out")
	private int networkOut;

	@SerializedName("transfer_quota")
	private int transferQuota;

	@SerializedName("network_in")
	private int networkIn;

	public void setTransferQuota(int transferQuota){
		this.transferQuota = transferQuota;
	}

	public int getTransferQuota(){
		return transferQuota;
	}

	public void setNetworkOut(int networkOut){
		this.networkOut = networkOut;
	}

	public int getNetworkOut(){
		return networkOut;
	}

	public void setIo(int io){
		this.io = io;
	}

	public int getIo(){
		return io;
	}

	public void setNetworkIn(int networkIn){
		this.networkIn = networkIn;
	}

	public int getNetworkIn(){
		return networkIn;
	}

	public void setCpu(int cpu){
		this.cpu = cpu;
	}

	public int getCpu(){
		return cpu;
	}
}
