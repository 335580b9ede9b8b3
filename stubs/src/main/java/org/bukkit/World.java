// Bukkit API stand-in for this project.
package org.bukkit;

import java.util.*;

import org.bukkit.inventory.*;

public class World {
	final List<Object> spawned = new ArrayList<>();

	public <T> T spawn(Location location, Class<T> type) {
		try {
			// The location is ignored; Bukkit spawns the entity there.
			T entity = type.getDeclaredConstructor().newInstance();
			spawned.add(entity);
			return entity;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public void dropItemNaturally(Location location, ItemStack item) {
		spawned.add(item);
	}
}
