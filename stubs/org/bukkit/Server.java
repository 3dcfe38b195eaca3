// Stand-in for Bukkit's Server.
package org.bukkit;

import java.io.PrintStream;
import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;

public class Server implements CommandSender {

	public final PrintStream out;
	protected final Map<String, Player> players = new LinkedHashMap<>();
	protected final World world = new World("world");
	private final PluginManager pluginManager = new PluginManager();
	private final Messenger messenger = new Messenger();
	final BukkitScheduler scheduler = new BukkitScheduler();

	public Server(PrintStream out) {
		this.out = out;
		// Each new server silently replaces the last, whereas Bukkit refuses to redefine its
		// server.
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public CommandSender getConsoleSender() {
		return this;
	}

	public void sendMessage(String message) {
		out.println(message);
	}

	public boolean hasPermission(String permission) {
		return true;
	}

	public Messenger getMessenger() {
		return messenger;
	}
}
