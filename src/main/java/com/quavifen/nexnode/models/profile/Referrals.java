/*
 * Referral summary nested inside Profile: a code and a URL, plus total, pending and completed
 * counts and a credit figure, each with a plain getter and setter.
 */
package com.quavifen.nexnode.models.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Referrals implements Serializable {

	/**
	 * Nothing ties total to pending plus completed; each count is stored as received.
	 */
	@SerializedName("total")
	private int total;

	@SerializedName("code")
	private String code;

	@SerializedName("pending")
	private int pending;

	@SerializedName("completed")
	private int completed;

	/**
	 * Credit is an int, so Gson fails on a fractional JSON value here instead of rounding it.
	 */
	@SerializedName("credit")
	private int credit;

	@SerializedName("url")
	private String url;

	public void setTotal(int total){
		this.total = total;
	}

	public int getTotal(){
		return total;
	}

	public void setCode(String code){
		this.code = code;
	}

	public String getCode(){
		return code;
	}

	public void setPending(int pending){
		this.pending = pending;
	}

	public int getPending(){
		return pending;
	}

	public void setCompleted(int completed){
		this.completed = completed;
	}

	public int getCompleted(){
		return completed;
	}

	public void setCredit(int credit){
		this.credit = credit;
	}

	public int getCredit(){
		return credit;
	}

	public void setUrl(String url){
		this.url = url;
	}

	public String getUrl(){
		return url;
	}
}
