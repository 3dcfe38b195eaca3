// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Player extends Entity implements CommandSender {

	public final Set<String> permissions = new HashSet<>();
	public Entity vehicle;
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private Location location;
	private float walkSpeed = 0.2f;
	private float flySpeed = 0.1f;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		Bukkit.getServer().out.println(name + " <- " + message);
	}

	public boolean hasPermission(String permission) {
		// Only names given at join count, whereas Bukkit also applies permission defaults and op
		// status.
		return permissions.contains(permission);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		ItemStack item = inventory.getItem(inventory.held);
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	public void setWalkSpeed(float speed) {
		// There is no -1 to 1 range check here, which Bukkit enforces by throwing.
		walkSpeed = speed;
	}

	public void setFlySpeed(float speed) {
		flySpeed = speed;
	}

	public void playSound(Location at, Sound sound, float volume, float pitch) {
		sendMessage("(sound " + sound + ")");
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location to) {
		location = to;
		sendMessage("(teleported to " + to + ")");
	}

	/**
	 * Empty here, whereas Bukkit resends the player's inventory to the client.
	 */
	public void updateInventory() {
	}

	public void leaveVehicle() {
		vehicle = null;
	}

	public void sendPluginMessage(JavaPlugin source, String channel, byte[] message) {
		if (!Bukkit.getServer().getMessenger().outgoing.contains(Arrays.asList(source, channel))) {
			throw new IllegalArgumentException("Unregistered channel " + channel);
		}
		sendMessage("(plugin message on " + channel + ": " + Base64.getEncoder().encodeToString(message) + ")");
	}

	public String toString() {
		return name + ": " + inventory + ", walk " + walkSpeed + ", fly " + flySpeed + ", at " + location + ", vehicle " + vehicle;
	}
}
