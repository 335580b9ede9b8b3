// Bukkit API stand-in for this project.
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE, ADVENTURE
}
