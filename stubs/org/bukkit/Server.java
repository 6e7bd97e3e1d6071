// Minecraft server stand-in.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Scanner;

import org.bukkit.entity.CraftPlayer;

import fr.privinex.ping.Ping;

public class Server extends HashMap<String, CraftPlayer>{
	public Server getPluginManager(){
		return this;
	}
	/**
	 * Registers nothing, unlike Bukkit, which hooks up the listener's event handlers.
	 */
	public void registerEvents(Object listener, Object plugin){}
	public CraftPlayer getPlayer(String name){
		return get(name);
	}
	public static void main(String[] args){
		Server server = Bukkit.server = new Server();
		server.put("console", new CraftPlayer(0, true));
		Ping ping = new Ping();
		ping.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			String[] words = in.nextLine().split(" ");
			if(words[0].equals("join")){
				server.put(words[1], new CraftPlayer(Integer.parseInt(words[2]), words.length > 3));
			}
			else{
				ping.onCommand(server.get(words[0]), null, words[1], Arrays.copyOfRange(words, 2, words.length));
			}
		}
		ping.onDisable();
	}
}
