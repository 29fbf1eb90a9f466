/*
 * Request body carrying a single root_pass value, set either fluently through rootPass, which
 * returns this, or through setRootPass.
 */
package com.quavifen.nexnode.models.instances;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResetRootPassword implements Serializable {

	@SerializedName("root_pass")
	private String rootPass;

	public ResetRootPassword rootPass(String rootPass) {
		this.rootPass = rootPass;
		return this;
	}

	public void setRootPass(String rootPass) {
		this.rootPass = rootPass;
	}
}
