// Bukkit API stand-in for this project.
package org.bukkit.inventory.meta;

public class ItemMeta {
	String displayName;

	public boolean hasDisplayName() {
		return displayName != null;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}
}
