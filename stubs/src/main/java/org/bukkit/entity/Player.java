// Bukkit API stand-in for this project.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.inventory.*;

public class Player extends CommandSender {
	public final Set<String> permissions = new HashSet<>();
	public GameMode gameMode = GameMode.SURVIVAL;
	public Inventory open;
	final Inventory inventory;
	final Location location;

	public Player(String name, Location location) {
		super(name);
		inventory = new Inventory(36, name);
		this.location = location;
	}

	public boolean hasPermission(String node) {
		// Only nodes added by perm lines count, with no operators or permission defaults as in
		// Bukkit.
		return permissions.contains(node);
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public Location getLocation() {
		return location;
	}

	public Inventory getInventory() {
		return inventory;
	}

	/** Slot 0 is the hand. */
	public ItemStack getItemInHand() {
		ItemStack item = inventory.getItem(0);
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		Bukkit.getServer().show(inventory);
	}
}
