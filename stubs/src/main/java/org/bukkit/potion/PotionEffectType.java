// Bukkit API stand-in for this project.
package org.bukkit.potion;

public enum PotionEffectType {
	SLOW
}
