// Stand-in for Bukkit's HandlerList.
package org.bukkit.event;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class HandlerList {

	public static void unregisterAll(JavaPlugin plugin) {
		Bukkit.getServer().getPluginManager().listeners.values().removeIf(plugin::equals);
	}
}
