// Bukkit API stand-in for this project.
package org.bukkit;

public enum ChatColor {
	BLACK('0'), DARK_RED('4'), BLUE('9'), GREEN('a'), RED('c');

	final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
