/*
 * Holds an instance's hardware figures (disk, memory, transfer, gpus and vcpus) as JSON-bound
 * ints, each with a setter and getter.
 */
package com.quavifen.nexnode.models.instances;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Specs implements Serializable{

	/**
	 * All five are primitive int, so a missing key reads as 0, and a JSON number beyond int range
	 * makes Gson fail with a syntax exception.
	 */
	@SerializedName("disk")
	private int disk;

	@SerializedName("memory")
	private int memory;

	@SerializedName("transfer")
	private int transfer;

	@SerializedName("gpus")
	private int gpus;

	@SerializedName("vcpus")
	private int vcpus;

	public void setDisk(int disk){
		this.disk = disk;
	}

	public int getDisk(){
		return disk;
	}

	public void setMemory(int memory){
		this.memory = memory;
	}

	public int getMemory(){
		return memory;
	}

	public void setTransfer(int transfer){
		this.transfer = transfer;
	}

	public int getTransfer(){
		return transfer;
	}

	public void setGpus(int gpus){
		this.gpus = gpus;
	}

	public int getGpus(){
		return gpus;
	}

	public void setVcpus(int vcpus){
		this.vcpus = vcpus;
	}

	public int getVcpus(){
		return vcpus;
	}
}
