// Bukkit stand-in.
package org.bukkit;

public class ChatColor{
	public static final String GREEN = "§a", RED = "§c", GOLD = "§6";
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate){
		// Replaces every occurrence, unlike Bukkit, which converts the character only before a
		// valid color code.
		return textToTranslate.replace(altColorChar, '§');
	}
}
