// Stand-in for Bukkit's Bukkit.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.players.values();
	}

	public static World getWorld(String name) {
		// Only the single world named world exists here, whereas Bukkit searches every loaded
		// world.
		return name.equals(server.world.toString()) ? server.world : null;
	}

	public static BukkitScheduler getScheduler() {
		return server.scheduler;
	}
}
