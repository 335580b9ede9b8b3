// Bukkit API stand-in for this project.
package org.bukkit.command;

import org.bukkit.*;

public class CommandSender {
	final String name;

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Prints through the server, prefixing the sender's name.
	 */
	public void sendMessage(String text) {
		Bukkit.getServer().print("[" + name + "] " + text);
	}
}
