// Stand-in for Bukkit's BukkitRunnable.
package org.bukkit.scheduler;

import java.util.TimerTask;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

	JavaPlugin plugin;
	final TimerTask task = new TimerTask() {
		public void run() {
			synchronized (Bukkit.getServer()) {
				BukkitRunnable.this.run();
			}
		}
	};

	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		this.plugin = plugin;
		Bukkit.getScheduler().tasks.add(this);
		// Runs on a timer thread at 50 ms per tick, not on Bukkit's main thread.
		Bukkit.getScheduler().timer.scheduleAtFixedRate(task, delay * 50, period * 50);
	}
}
