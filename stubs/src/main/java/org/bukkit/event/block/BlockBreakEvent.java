// Bukkit API stand-in for this project.
package org.bukkit.event.block;

import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;

public class BlockBreakEvent extends Event {
	final Player player;
	final Block block;

	/**
	 * Bukkit's constructor takes the block first, then the player.
	 */
	public BlockBreakEvent(Player player, Block block) {
		this.player = player;
		this.block = block;
	}

	public Player getPlayer() {
		return player;
	}

	public Block getBlock() {
		return block;
	}
}
