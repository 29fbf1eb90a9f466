/*
 * Request body that serializes a list of integer ids under the firewall_ids key, and it stores the
 * list reference as given.
 */
package com.quavifen.nexnode.models.firewall;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FirewallIdsBody {
	@SerializedName("firewall_ids")
	private List<Integer> firewallIds;

	public FirewallIdsBody(List<Integer> firewallIds) {
		this.firewallIds = firewallIds;
	}
}
