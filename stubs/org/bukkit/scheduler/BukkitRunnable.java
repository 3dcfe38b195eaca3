// Stand-in for Bukkit's BukkitRunnable.
package org.bukkit.scheduler;

import java.util.TimerTask;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable extends TimerTask {

	JavaPlugin plugin;

	public void runTaskTimerAsynchronously(JavaPlugin plugin, long delay, long period) {
		this.plugin = plugin;
		Bukkit.getScheduler().tasks.add(this);
		Bukkit.getScheduler().timer.scheduleAtFixedRate(this, delay * 50, period * 50);
	}
}
