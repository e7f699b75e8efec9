// Stand-in for the Bukkit API (not the real one): reads YAML through snakeyaml.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	/** A missing file gives an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file) {
		try (InputStream in = new FileInputStream(file)) {
			return loadConfiguration(in);
		} catch (IOException ex) {
			return new YamlConfiguration();
		}
	}

	@SuppressWarnings("unchecked")
	public static YamlConfiguration loadConfiguration(InputStream in) {
		YamlConfiguration c = new YamlConfiguration();
		// Bad YAML throws here, where Bukkit logs it instead.
		Object o = new Yaml().load(new InputStreamReader(in, StandardCharsets.UTF_8));
		if (o instanceof Map) {
			c.map = (Map<String, Object>) o;
		}
		return c;
	}
}
