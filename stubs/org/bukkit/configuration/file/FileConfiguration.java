// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends HashMap<String, Object>{
	public static FileConfiguration loadConfiguration(InputStream stream){
		FileConfiguration config = new YamlConfiguration();
		// Only top-level keys are stored, so dotted paths that Bukkit resolves into nested
		// sections give null here.
		config.putAll(new Yaml().load(stream));
		return config;
	}
	public String getString(String path){
		return getString(path, null);
	}
	public String getString(String path, String def){
		return Objects.toString(get(path), def);
	}
	public boolean getBoolean(String path){
		return Boolean.TRUE.equals(get(path));
	}
	public FileConfiguration options(){
		return this;
	}
	public void copyDefaults(boolean value){}
}
