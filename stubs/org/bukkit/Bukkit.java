// Bukkit stand-in.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;

public class Bukkit{
	static Server server;
	public static Server getServer(){
		return server;
	}
	public static ConsoleCommandSender getConsoleSender(){
		// Returns the map entry keyed "console", unlike Bukkit, which returns the server's own
		// console sender.
		return server.get("console");
	}
}
