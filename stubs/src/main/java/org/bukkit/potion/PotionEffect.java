// Bukkit API stand-in for this project.
package org.bukkit.potion;

public class PotionEffect {
	final PotionEffectType type;
	final int duration;
	final int amplifier;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	@Override
	public String toString() {
		// Bukkit's toString lists duration before amplifier.
		return type + " " + amplifier + " for " + duration + " ticks";
	}
}
