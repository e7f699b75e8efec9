/*
 * Wraps one YAML file: the constructor loads it from a directory and name, set edits the in-memory
 * copy and save writes it back, both returning this for chaining. Save errors are printed rather
 * than thrown.
 */
package me.sa.file;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public class FIleBuilder {

	public File file;
	public YamlConfiguration y;
	
	public FIleBuilder(String ruta, String name) {
		file = new File(ruta, name);
		y = YamlConfiguration.loadConfiguration(file);
	}
	
	public FIleBuilder set(String path, Object set) {
		y.set(path, set);
		return this;
	}
	
	public FIleBuilder save() {
		try {
			
			y.save(file);
			
		}catch(Exception ex) {
			ex.printStackTrace();
		};
		return this;
	}
	
	public int getInt(String path) {
		return y.getInt(path);
	}
	
	public boolean contains(String path) {
		return y.contains(path);
	}
	
	public boolean exist() {
		return file.exists();
	}
	
}
