// Bukkit API stand-in for this project.
package org.bukkit.block;

import org.bukkit.*;

public class Block {
	Material type;
	public Location location;

	public Block(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * This throws when location was never set; real blocks always have one.
	 */
	public World getWorld() {
		return location.getWorld();
	}
}
