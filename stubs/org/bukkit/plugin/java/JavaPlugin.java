// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin{
	private FileConfiguration config;
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		return false;
	}
	public Server getServer(){
		return Bukkit.getServer();
	}
	public InputStream getResource(String filename){
		return getClass().getResourceAsStream("/" + filename);
	}
	public FileConfiguration getConfig(){
		// Null until reloadConfig or saveDefaultConfig runs, unlike Bukkit, which loads on first
		// call.
		return config;
	}
	public void reloadConfig(){
		try{
			Path file = Files.createDirectories(Path.of("plugins", getClass().getSimpleName())).resolve("config.yml");
			if(!Files.exists(file)){
				Files.copy(getResource("config.yml"), file);
			}
			config = FileConfiguration.loadConfiguration(Files.newInputStream(file));
		}
		catch(IOException e){
			throw new RuntimeException(e);
		}
	}
	public void saveDefaultConfig(){
		// Also reloads, unlike Bukkit, which only copies the default file.
		reloadConfig();
	}
}
