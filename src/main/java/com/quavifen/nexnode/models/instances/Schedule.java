/*
 * Holds a backup schedule as two raw strings, window and day, copied from JSON without parsing or
 * validation, and either one is null when its key is absent.
 */
package com.quavifen.nexnode.models.instances;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Schedule implements Serializable{

	@SerializedName("window")
	private String window;

	@SerializedName("day")
	private String day;

	public void setWindow(String window){
		this.window = window;
	}

	public String getWindow(){
		return window;
	}

	public void setDay(String day){
		this.day = day;
	}

	public String getDay(){
		return day;
	}
}
