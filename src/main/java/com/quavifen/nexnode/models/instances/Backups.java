/*
 * Describes an instance's backup state with enabled and available flags, a Schedule and a
 * last-successful value, each with a plain setter and getter.
 */
package com.quavifen.nexnode.models.instances;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Backups implements Serializable{

	@SerializedName("enabled")
	private boolean enabled;

	/**
	 * Typed as Object so it can hold null or any JSON value; under Gson defaults a string stays a
	 * String and a number becomes a Double.
	 */
	@SerializedName("last_successful")
	private Object lastSuccessful;

	@SerializedName("schedule")
	private Schedule schedule;

	@SerializedName("available")
	private boolean available;

	public void setSchedule(Schedule schedule){
		this.schedule = schedule;
	}

	public Schedule getSchedule(){
		return schedule;
	}

	public void setAvailable(boolean available){
		this.available = available;
	}

	public boolean isAvailable(){
		return available;
	}

	public void setLastSuccessful(Object lastSuccessful){
		this.lastSuccessful = lastSuccessful;
	}

	public Object getLastSuccessful(){
		return lastSuccessful;
	}

	public void setEnabled(boolean enabled){
		this.enabled = enabled;
	}

	public boolean isEnabled(){
		return enabled;
	}
}
