// Stand-in for Bukkit's BukkitScheduler.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	final Timer timer = new Timer(true);
	final List<BukkitRunnable> tasks = new ArrayList<>();

	public void cancelTasks(JavaPlugin plugin) {
		tasks.removeIf(task -> task.plugin == plugin && task.task.cancel());
	}
}
