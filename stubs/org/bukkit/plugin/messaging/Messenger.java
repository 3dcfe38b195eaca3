// Stand-in for Bukkit's Messenger.
package org.bukkit.plugin.messaging;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

public class Messenger {

	public final Set<List<Object>> outgoing = new HashSet<>();

	public void registerOutgoingPluginChannel(JavaPlugin plugin, String channel) {
		outgoing.add(Arrays.asList(plugin, channel));
	}
}
