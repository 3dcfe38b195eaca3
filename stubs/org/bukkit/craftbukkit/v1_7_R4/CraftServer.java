// Stand-in for the 1.7.10 server and its console.
package org.bukkit.craftbukkit.v1_7_R4;

import java.io.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class CraftServer extends Server {

	private final JavaPlugin plugin;

	public CraftServer(File folder, PrintStream out) throws Exception {
		super(out);
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		// Loads and enables only the plug-in named in /plugin.yml on the class path, whereas
		// CraftBukkit loads every jar in its plugins folder.
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.dataFolder = new File(folder, "plugins/" + description.get("name"));
		((Map<String, Map<String, String>>) description.get("commands")).forEach((name, command) -> plugin.commands.put(name, new PluginCommand(command.get("usage"))));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		CraftServer server = new CraftServer(new File("."), System.out);
		Scanner in = new Scanner(System.in, "UTF-8");
		for (String line = ""; !line.equals("stop");) {
			line = in.hasNextLine() ? in.nextLine().trim() : "stop";
			try {
				server.run(line);
			} catch (Exception e) {
				e.printStackTrace(System.out);
			}
		}
	}

	/**
	 * Lines here also script joins, clicks, spawns and inspection, whereas a real console only
	 * dispatches commands.
	 */
	public synchronized void run(String line) throws Exception {
		String[] words = line.split(" +");
		Player player = players.get(words[words.length > 1 ? 1 : 0]);
		switch (words[0]) {
		case "join":
			player = new Player(words[1], new Location(world, 0, 64, 0, 0, 0));
			player.permissions.addAll(Arrays.asList(words).subList(2, words.length));
			players.put(words[1], player);
			getPluginManager().callEvent(new PlayerJoinEvent(player));
			break;
		case "give":
			player.getInventory().setItem(Integer.parseInt(words[2]) - 1, new ItemStack(Material.valueOf(words[3])));
			break;
		case "hold":
			player.getInventory().held = Integer.parseInt(words[2]) - 1;
			break;
		case "click":
			PlayerInteractEvent click = new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR);
			getPluginManager().callEvent(click);
			out.println(words[1] + ": click " + (click.cancelled ? "cancelled" : "went through"));
			break;
		case "summon":
			Entity entity = (Entity) Class.forName("org.bukkit.entity." + words[1]).newInstance();
			entity.world = world;
			world.entities.add(entity);
			if (words.length > 2) {
				players.get(words[2]).vehicle = entity;
			}
			break;
		case "show":
			out.println(player);
			break;
		case "stop":
			plugin.onDisable();
			out.println("Entities left in world: " + world.entities);
			break;
		case "":
			break;
		default:
			CommandSender sender = line.startsWith("/") ? getConsoleSender() : players.get(words[0]);
			String[] args = line.substring(line.indexOf('/') + 1).split(" +");
			PluginCommand command = plugin.getCommand(args[0]);
			if (!command.executor.onCommand(sender, command, args[0], Arrays.copyOfRange(args, 1, args.length))) {
				// Bukkit sends the usage text itself, with <command> replaced and no "Usage: "
				// prefix.
				sender.sendMessage("Usage: " + command.usage);
			}
		}
	}
}
