/*
 * One plan entry read by Gson and exposed only through getters, so instances come from parsed JSON
 * rather than code. Primitive int fields such as memory, disk and gpus read as 0 when a key is
 * missing, while objects and lists read as null. vcpus is kept as a String even though the other
 * counts are ints. Prices come in two layers: price holds the base figures and region_prices lists
 * per-region RegionPricesItem entries.
 */
package com.quavifen.nexnode.models.linode_plans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DataItem implements Serializable {

	@SerializedName("memory")
	private int memory;

	@SerializedName("successor")
	private Object successor;

	@SerializedName("network_out")
	private int networkOut;

	@SerializedName("addons")
	private Addons addons;

	@SerializedName("label")
	private String label;

	@SerializedName("class")
	private String jsonMemberClass;

	@SerializedName("vcpus")
	private String vcpus;

	@SerializedName("disk")
	private int disk;

	@SerializedName("region_prices")
	private List<RegionPricesItem> regionPrices;

	@SerializedName("id")
	private String id;

	@SerializedName("transfer")
	private int transfer;

	@SerializedName("price")
	private Price price;

	@SerializedName("gpus")
	private int gpus;

	public int getMemory(){
		return memory;
	}

	public Object getSuccessor(){
		return successor;
	}

	public int getNetworkOut(){
		return networkOut;
	}

	public Addons getAddons(){
		return addons;
	}

	public String getLabel(){
		return label;
	}

	public String getVcpus(){
		return vcpus;
	}

	public int getDisk(){
		return disk;
	}

	public List<RegionPricesItem> getRegionPrices(){
		return regionPrices;
	}

	public int getTransfer(){
		return transfer;
	}

	public Price getPrice(){
		return price;
	}

	public int getGpus(){
		return gpus;
	}

	public String getId(){
		return id;
	}

	public String getJsonMemberClass(){
		return jsonMemberClass;
	}
}
