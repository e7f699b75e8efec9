// Stand-in for the Bukkit API (not the real one).
package org.bukkit.configuration.file;

public class FileConfigurationOptions {

	// Defaults are read through FileConfiguration.get; copying them only matters to saveConfig, which this
	// stand-in does not have.
	public FileConfigurationOptions copyDefaults(boolean value) {
		return this;
	}
}
