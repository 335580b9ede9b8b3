// Bukkit API stand-in for this project.
package org.bukkit;

public enum Material {
	AIR, DIRT, STONE, GRASS_BLOCK, STAINED_GLASS_PANE, BOOK_AND_QUILL, WRITTEN_BOOK
}
