/*
 * One region as parsed by Gson, with its country, status, site type, capability names, and
 * resolvers and placement group limits nested as their own objects. Every field has a getter, but
 * only id and label have setters, so a caller can also build a bare region from those two values.
 */
package com.quavifen.nexnode.models.regions;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DataItem implements Serializable {

	@SerializedName("country")
	private String country;

	@SerializedName("capabilities")
	private List<String> capabilities;

	/**
	 * The JSON key contains a hyphen, which cannot appear in a Java field name, so only the
	 * annotation maps it.
	 */
	@SerializedName("site-type")
	private String siteType;

	@SerializedName("resolvers")
	private Resolvers resolvers;

	@SerializedName("id")
	private String id;

	@SerializedName("label")
	private String label;

	@SerializedName("placement_group_limits")
	private PlacementGroupLimits placementGroupLimits;

	@SerializedName("status")
	private String status;

	public String getCountry(){
		return country;
	}

	public Resolvers getResolvers(){
		return resolvers;
	}

	public List<String> getCapabilities(){
		return capabilities;
	}

	public String getSiteType(){
		return siteType;
	}

	public String getId(){
		return id;
	}

	public String getLabel(){
		return label;
	}

	public PlacementGroupLimits getPlacementGroupLimits(){
		return placementGroupLimits;
	}

	public String getStatus(){
		return status;
	}

	public void setId(String id){
		this.id = id;
	}

	public void setLabel(String label){
		this.label = label;
	}
}
