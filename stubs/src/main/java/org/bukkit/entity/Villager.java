// Bukkit API stand-in for this project.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.potion.*;

public class Villager {
	String customName;
	boolean customNameVisible;
	final List<PotionEffect> effects = new ArrayList<>();

	public void setCustomName(String name) {
		customName = name;
	}

	public void setCustomNameVisible(boolean visible) {
		customNameVisible = visible;
	}

	/**
	 * Returns nothing, whereas Bukkit's addPotionEffect returns whether the effect was added.
	 */
	public void addPotionEffect(PotionEffect effect) {
		effects.add(effect);
	}

	@Override
	public String toString() {
		return "Villager " + customName + " (name shown: " + customNameVisible + ") " + effects;
	}
}
