// Bukkit API stand-in for this project.
package org.bukkit.configuration.file;

import java.io.*;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		try {
			return load(file.exists() ? new FileInputStream(file) : null);
		} catch (FileNotFoundException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static YamlConfiguration load(InputStream in) {
		YamlConfiguration config = new YamlConfiguration();
		if (in != null) {
			try (in) {
				// An empty file leaves values null here, where Bukkit gives an empty
				// configuration.
				config.values = yaml().load(in);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}
}
