// Bukkit API stand-in for this project.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.*;
import org.bukkit.inventory.*;

public class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.players.values();
	}

	public static Inventory createInventory(Object holder, int size, String title) {
		// The holder is dropped here; Bukkit keeps it as the inventory's holder.
		return new Inventory(size, title);
	}
}
