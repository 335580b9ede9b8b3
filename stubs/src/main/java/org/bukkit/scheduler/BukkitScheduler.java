// Bukkit API stand-in for this project.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.*;

public class BukkitScheduler {
	long now;
	final Map<Runnable, Long> tasks = new HashMap<>();

	/**
	 * Returns no task id, unlike Bukkit's int.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		tasks.put(task, now + delay);
	}

	public void tick(long ticks) {
		now += ticks;
		List.copyOf(tasks.keySet()).stream().filter(task -> tasks.get(task) <= now).forEach(task -> {
			tasks.remove(task);
			task.run();
		});
	}
}
