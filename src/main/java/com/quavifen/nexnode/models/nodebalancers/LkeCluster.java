package com.quavifen.nexnode.models.nodebalancers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The Kubernetes cluster a NodeBalancer serves; null when it serves none.
 */
public class LkeCluster implements Serializable {

	@SerializedName("label")
	private String label;

	public String getLabel(){
		return label;
	}
}
