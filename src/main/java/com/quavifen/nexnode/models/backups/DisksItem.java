/*
 * One disk entry nested in the backup models, filled by Gson and read through getters. size is a
 * primitive, so a missing key reads as 0.
 */
package com.quavifen.nexnode.models.backups;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DisksItem implements Serializable {

	@SerializedName ("size")
	private int size;

	@SerializedName ("label")
	private String label;

	@SerializedName ("filesystem")
	private String filesystem;

	public int getSize() {
		return size;
	}

	public String getLabel() {
		return label;
	}

	public String getFilesystem() {
		return filesystem;
	}
}
