/*
 * One image entry as Gson maps it, exposed only through getters. Sizes are primitive ints and
 * flags are primitive booleans, so missing keys read as 0 and false rather than null. regions maps
 * to a list of RegionsItem, each pairing a region with a status. capabilities and tags are plain
 * String lists, and expiry is an Object whose runtime class follows the JSON value.
 */
package com.quavifen.nexnode.models.os;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DataItem implements Serializable {

	@SerializedName("eol")
	private String eol;

	@SerializedName("description")
	private String description;

	@SerializedName("created")
	private String created;

	@SerializedName("created_by")
	private String createdBy;

	@SerializedName("expiry")
	private Object expiry;

	@SerializedName("regions")
	private List<RegionsItem> regions;

	/**
	 * Plain int, so a size larger than Integer.MAX_VALUE makes Gson's parse fail rather than wrap
	 * around.
	 */
	@SerializedName("total_size")
	private int totalSize;

	@SerializedName("type")
	private String type;

	@SerializedName("capabilities")
	private List<String> capabilities;

	@SerializedName("vendor")
	private String vendor;

	@SerializedName("size")
	private int size;

	@SerializedName("label")
	private String label;

	@SerializedName("tags")
	private List<String> tags;

	@SerializedName("updated")
	private String updated;

	/**
	 * Defaults to false when absent, so a missing flag reads as not deprecated.
	 */
	@SerializedName("deprecated")
	private boolean deprecated;

	/**
	 * The getter is named isIsPublic because the field itself begins with is. Gson binds fields,
	 * not getters, so the is_public key still maps here.
	 */
	@SerializedName("is_public")
	private boolean isPublic;

	@SerializedName("id")
	private String id;

	@SerializedName("status")
	private String status;

	public List<String> getCapabilities(){
		return capabilities;
	}

	public String getEol(){
		return eol;
	}

	public List<RegionsItem> getRegions(){
		return regions;
	}

	public String getCreated(){
		return created;
	}

	public boolean isDeprecated(){
		return deprecated;
	}

	public int getTotalSize(){
		return totalSize;
	}

	public String getDescription(){
		return description;
	}

	public String getLabel(){
		return label;
	}

	public String getType(){
		return type;
	}

	public String getCreatedBy(){
		return createdBy;
	}

	public List<String> getTags(){
		return tags;
	}

	public int getSize(){
		return size;
	}

	public String getVendor(){
		return vendor;
	}

	public boolean isIsPublic(){
		return isPublic;
	}

	public Object getExpiry(){
		return expiry;
	}

	public String getId(){
		return id;
	}

	public String getUpdated(){
		return updated;
	}

	public String getStatus(){
		return status;
	}
}
