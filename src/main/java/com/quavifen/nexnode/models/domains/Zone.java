/*
 * Holds a zone file as the list of strings read from the zone_file key; it is null when that key
 * is absent.
 */
package com.quavifen.nexnode.models.domains;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Zone implements Serializable {

	@SerializedName ("zone_file")
	private List<String> zoneFile;

	public List<String> getZoneFile() {
		return zoneFile;
	}
}
