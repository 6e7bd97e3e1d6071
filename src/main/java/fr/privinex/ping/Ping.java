/*
 * Bukkit plugin that reports a player's latency through a ping command and reloads its
 * configuration through pingreload. On enable it registers itself as a listener, writes the
 * default config, and reloads it. Each command reads Lang and Prefix from the config and loads the
 * matching message file from the plugin jar before replying. Latency is read by reflection: the
 * running server's package locates CraftPlayer, whose getHandle returns the internal player, and
 * that object's ping field is read.
 */
package fr.privinex.ping;

import java.lang.reflect.InvocationTargetException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Ping extends JavaPlugin implements Listener{
	Server server = getServer();

	/**
	 * Captured once, when the class loads, and shared by the enable and disable messages.
	 */
	private static ConsoleCommandSender console = Bukkit.getConsoleSender();
	public Ping(){}

	public void onEnable(){
		getServer().getPluginManager().registerEvents(this, this);
		saveDefaultConfig();
		getConfig().options().copyDefaults(true);
		reloadConfig();	
		console.sendMessage("[PING] §aenabled!");
	}

	public void onDisable(){
		console.sendMessage("[PING] §cdisabled");
	}
	public static ConsoleCommandSender getConsole(){
		return console;
	}

	 /**
	  * Any reflective failure prints its stack trace and yields -1 instead of a latency.
	  */
	 public int getPing(Player p){
		try{
			Object craftPlayer = getCraftBukkitClass("entity.CraftPlayer").cast(p);
			Object entityPlayer = craftPlayer.getClass().getDeclaredMethod("getHandle").invoke(craftPlayer);
			return entityPlayer.getClass().getDeclaredField("ping").getInt(entityPlayer);
			}
		catch(NoSuchMethodException | ClassNotFoundException | IllegalAccessException | IllegalArgumentException | InvocationTargetException | SecurityException | NoSuchFieldException e){
			e.printStackTrace();
			}
		return -1;
			}

	/**
	 * A name with no online player makes server.getPlayer give null, so craftPlayer.getClass()
	 * throws NullPointerException, which is caught and gives -1.
	 */
	public int getPingPlayer(String p){
		try{
			Object craftPlayer = getCraftBukkitClass("entity.CraftPlayer").cast(server.getPlayer(p));
			Object entityPlayer = craftPlayer.getClass().getDeclaredMethod("getHandle").invoke(craftPlayer);
			return entityPlayer.getClass().getDeclaredField("ping").getInt(entityPlayer);
			}
		catch(NoSuchMethodException | ClassNotFoundException | IllegalAccessException | IllegalArgumentException | InvocationTargetException | SecurityException | NoSuchFieldException | NullPointerException e){
			e.printStackTrace();
			}
		return -1;
			}

	 public Class<?> getCraftBukkitClass(String name) throws ClassNotFoundException{
	 	// The prefix comes from the server object's own class, so "entity.CraftPlayer" resolves
	 	// inside whatever package the running server uses.
	 	String packageName = Bukkit.getServer().getClass().getPackage().getName();
	 	return Class.forName(packageName + "." + name);
		}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// With Lang set to en, this loads message_en.yml.
		FileConfiguration langconfig = YamlConfiguration.loadConfiguration(getResource("message_" + getConfig().getString("Lang") + ".yml"));
		// Missing keys fall back to a red "ERREUR!", and & colour codes become section-sign codes.
		String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix", ChatColor.RED + "ERREUR!")) + " ";
		String ping   = ChatColor.translateAlternateColorCodes('&', langconfig.getString("Ping",   ChatColor.RED + "ERREUR!"));
		String reload   = ChatColor.translateAlternateColorCodes('&', langconfig.getString("Reload",   ChatColor.RED + "ERREUR!"));

		if(getConfig().getBoolean("PingCommand")){
			if (label.equalsIgnoreCase("ping") && args.length == 0){
		  			sender.sendMessage(prefix + ping + " " + ChatColor.GREEN + getPing((Player) sender) + ChatColor.GOLD + " ms ");
		  			return true;
		  		}
		  	}

        // Returning false when neither branch handles the command lets Bukkit show the command's
        // usage.
        if (sender.hasPermission("ping.reload")){
            if (label.equalsIgnoreCase("pingreload") && args.length == 0){
                reloadConfig();
                sender.sendMessage(prefix + reload);
                return true;
            }
        }
		return false;
	}	
}
