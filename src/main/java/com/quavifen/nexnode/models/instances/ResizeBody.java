/*
 * Request body holding only the target type string, fixed at construction.
 */
package com.quavifen.nexnode.models.instances;

import com.google.gson.annotations.SerializedName;

public class ResizeBody {

	@SerializedName("type")
	private String type;

	public ResizeBody(String type) {
		this.type = type;
	}
}
