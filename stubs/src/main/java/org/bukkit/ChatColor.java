// Bukkit API stand-in for this project.
package org.bukkit;

public class ChatColor {
	public static final String BLACK = "\u00a70", DARK_RED = "\u00a74", BLUE = "\u00a79", GREEN = "\u00a7a", RED = "\u00a7c";
}
