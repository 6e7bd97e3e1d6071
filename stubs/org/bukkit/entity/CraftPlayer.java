// Minecraft server stand-in.
package org.bukkit.entity;

import org.bukkit.command.ConsoleCommandSender;

public class CraftPlayer implements Player, ConsoleCommandSender{
	public final int ping;
	final boolean op;
	public CraftPlayer(int ping, boolean op){
		this.ping = ping;
		this.op = op;
	}
	public CraftPlayer getHandle(){
		return this;
	}
	public void sendMessage(String message){
		System.out.println(message);
	}
	public boolean hasPermission(String name){
		// Ignores the name and returns the op flag, unlike Bukkit's per-permission check.
		return op;
	}
}
