// Bukkit API stand-in for this project.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.*;
import org.bukkit.inventory.meta.*;

public class ItemStack {
	Material type;
	int amount;
	short durability;
	String displayName;

	ItemStack() {
	}

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short durability) {
		this.type = type;
		this.amount = amount;
		this.durability = durability;
	}

	public Material getType() {
		return type;
	}

	/** A copy, which counts once setItemMeta stores it. */
	public ItemMeta getItemMeta() {
		// Meta exists even for AIR here; Bukkit returns null for AIR.
		ItemMeta meta = new ItemMeta();
		meta.setDisplayName(displayName);
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		displayName = meta.getDisplayName();
	}

	public boolean isSimilar(ItemStack other) {
		return other != null && type == other.type && durability == other.durability
				&& Objects.equals(displayName, other.displayName);
	}

	ItemStack copy() {
		ItemStack copy = new ItemStack(type, amount, durability);
		copy.displayName = displayName;
		return copy;
	}

	@Override
	public String toString() {
		return type + (durability != 0 ? ":" + durability : "") + " x" + amount
				+ (displayName != null ? " " + displayName : "");
	}
}
