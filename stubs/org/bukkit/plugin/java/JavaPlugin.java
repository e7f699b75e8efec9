// Stand-in for the Bukkit API (not the real one): reads the plug-in's plugin.yml, keeps its data folder
// plugins/<name>/ under the working directory, and its config.yml with the jar's config.yml as defaults.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	private final FileConfiguration description = YamlConfiguration.loadConfiguration(getResource("plugin.yml"));
	private final File configFile = new File(new File("plugins", description.getString("name")), "config.yml");
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private FileConfiguration config;

	public JavaPlugin() {
		Object declared = description.get("commands");
		if (declared instanceof Map) {
			for (Object name : ((Map<?, ?>) declared).keySet()) {
				commands.put(String.valueOf(name), new PluginCommand());
			}
		}
	}

	public void onEnable() {
	}

	/** Null for a command that plugin.yml does not declare. */
	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public InputStream getResource(String name) {
		return getClass().getClassLoader().getResourceAsStream(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(configFile);
			config.setDefaults(YamlConfiguration.loadConfiguration(getResource("config.yml")));
		}
		return config;
	}

	public void saveDefaultConfig() {
		if (!configFile.exists()) {
			configFile.getParentFile().mkdirs();
			try (InputStream in = getResource("config.yml")) {
				Files.copy(in, configFile.toPath());
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
	}
}
