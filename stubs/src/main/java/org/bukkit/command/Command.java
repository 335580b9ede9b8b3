// Bukkit API stand-in for this project.
package org.bukkit.command;

import org.bukkit.plugin.java.*;

/**
 * Unlike Bukkit's abstract Command, concrete, with no execute method.
 */
public class Command {
	final String name;
	public final String usage;
	public final JavaPlugin plugin;

	public Command(String name, String usage, JavaPlugin plugin) {
		this.name = name;
		this.usage = usage;
		this.plugin = plugin;
	}

	public String getName() {
		return name;
	}
}
