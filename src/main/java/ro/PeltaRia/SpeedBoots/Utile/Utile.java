/*
 * Static helpers shared by the plugin. They cover chat colour and symbol translation, teleporting
 * to the spawn stored in database.yml, registering the glow enchantment, the BungeeCord server
 * switch, shutdown cleanup, NBT attribute stripping, and a timer that recolours leather armour for
 * players in the disco list. Helpers that read configuration or schedule tasks go through
 * Meniu.instanta, so they need onEnable to have run. addEnchants must run before glow is used.
 */
package ro.PeltaRia.SpeedBoots.Utile;

import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.util.org.apache.commons.io.output.ByteArrayOutputStream;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentWrapper;
import org.bukkit.entity.Bat;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Horse;
import org.bukkit.entity.LeashHitch;
import org.bukkit.entity.Ocelot;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.scheduler.BukkitRunnable;

import ro.PeltaRia.SpeedBoots.Meniu;

public class Utile {
	
	/**
	 * Stays null until addEnchants runs. DIAMOND_BOOTS adds it to the diamond stage.
	 */
	public static EnchantGlow glow = null;
	/**
	 * Volume per player, keyed by player name and filled lazily with 100 by getPlayerVolume.
	 */
	public static HashMap<String, Byte> playerVolume = new HashMap<String, Byte>();
	/**
	 * Players whose armour the disco timer recolours on each run.
	 */
	public static List<Player> disco = new ArrayList<>();
	
	/**
	 * Turns & into a colour code and bracketed tokens into symbols. The input must be non-null.
	 * For example, "&9&l>>&6&lNow Go&9&l<<" becomes "§9§l▶§6§lNow Go§9§l◀". Matches are plain
	 * substrings, so "Euro" inside a longer word is replaced too. Because "=>" runs before ">>",
	 * "=>>" becomes "➪>".
	 */
	public static String replace(String string){
		 // The "&" replacement runs first, so every & becomes a colour code.
		 return string.replace("&", "§")
				 .replace("[*]", "★")
				 .replace("[**]", "✹")
				 .replace("[v]", "✔")
				 .replace("[+]", "◆")
				 .replace("[++]", "✦")
				 .replace("[cross]", "✠")
				 .replace("<3", "❤")
				 .replace("->", "➽")
				 .replace("=>", "➪")
				 .replace("[.]", "░")
				 .replace("[..]", "▒")
				 .replace("[...]", "▓")
				 .replace("[X]", "█")
				 .replace(">>", "▶")
				 .replace("Euro", "€")
				 .replace("<<", "◀");
	}

	/**
	 * Returns true when the block at the location is anything but air.
	 */
	public static boolean nuEsteLiber(Location block, Player p) {
		if(block.getBlock().getType() == Material.AIR) {
			return false;
		}
		return true;
	}

	/**
	 * Each call starts another independent repeating task. Its first run comes after 10 ticks, and
	 * it then runs every 30 ticks, which is 1.5 seconds at 20 ticks per second.
	 */
	public static void disco(){
		new BukkitRunnable() {

			@Override
			public void run() {
				// Truncation puts each channel in 0..254. One colour is drawn per run and shared
				// by every listed player.
				int r = (int)(Math.random()*255);
				int g = (int)(Math.random()*255);
				int b = (int)(Math.random()*255);
				for(Player p : Bukkit.getOnlinePlayers()) {
					if(disco.contains(p)) {
						ItemStack is3 = new ItemStack(Material.LEATHER_HELMET);
						LeatherArmorMeta im3 = (LeatherArmorMeta) is3.getItemMeta();
						im3.setColor(Color.fromBGR(r, g, b));
						im3.setDisplayName(Utile.replace("&4Armura Disco"));
						is3.setItemMeta(im3);
						ItemStack is2 = new ItemStack(Material.LEATHER_CHESTPLATE);
						LeatherArmorMeta im2 = (LeatherArmorMeta) is2.getItemMeta();
						im2.setColor(Color.fromBGR(r, g, b));
						im2.setDisplayName(Utile.replace("&4Armura Disco"));
						is2.setItemMeta(im2);
						ItemStack is1 = new ItemStack(Material.LEATHER_LEGGINGS);
						LeatherArmorMeta im1 = (LeatherArmorMeta) is1.getItemMeta();
						im1.setColor(Color.fromBGR(r, g, b));
						im1.setDisplayName(Utile.replace("&4Armura Disco"));
						is1.setItemMeta(im1);
						ItemStack is = new ItemStack(Material.LEATHER_BOOTS);
						LeatherArmorMeta im = (LeatherArmorMeta) is.getItemMeta();
						im.setColor(Color.fromBGR(r, g, b));
						im.setDisplayName(Utile.replace("&4Armura Disco"));
						is.setItemMeta(im);

						// Overwrites whatever armour the player wore in all four slots.
						p.getInventory().setHelmet(is3);
						p.getInventory().setChestplate(is2);
						p.getInventory().setLeggings(is1);
						p.getInventory().setBoots(is);
					}
				}
			}
		}.runTaskTimer(Meniu.instanta, 10, 30);
	}
	
	/**
	 * Every online player leaves the vehicle; then the database's Jucatori section is cleared and
	 * saved once. When Spawn.World names a loaded world, the listed entity types are removed from it.
	 */
	public static void curata(){
		for(Player p : Bukkit.getOnlinePlayers()){
			p.leaveVehicle();
		}
		Meniu.instanta.getDatabaze().set("Jucatori", null);
		Meniu.instanta.saveDatabase();
		String w = Meniu.instanta.getDatabaze().getString("Spawn.World");
		// A missing Spawn.World or an unloaded world stops here, after the database save has
		// already happened.
		if(w == null || Bukkit.getWorld(w) == null){
			return;
		}
		// Removes those entity types from the spawn world.
		for(Entity en : Bukkit.getWorld(w).getEntitiesByClasses(Chicken.class, LeashHitch.class, Bat.class,Zombie.class,Ocelot.class,Pig.class, Horse.class,Slime.class)){
			en.remove();
		}
	}
	
	/**
	 * Gives a new name the value 100 and stores it, so later calls return the stored entry.
	 */
	public static byte getPlayerVolume(Player p) {
		Byte b = playerVolume.get(p.getName());
		if(b == null) {
			b = (byte)100;
			playerVolume.put(p.getName(), b);
		}
		return b;
	}
	
	/**
	 * Teleports non-admin players to the saved spawn. If Spawn.X is absent, no spawn has been
	 * saved and nothing happens. An unknown world also skips the teleport. The +0.5 offsets centre
	 * the player on the block, so X 10 becomes 10.5.
	 */
	public static void spawn(Player p){
		if(p.hasPermission("sb.admin")){
			return;
		}
		if(Meniu.instanta.getDatabaze().getString("Spawn.X") == null) {
			return;
		}
		World w = Bukkit.getWorld(Meniu.instanta.getDatabaze().getString("Spawn.World"));
		if(w == null) {
			return;
		}
		double X = Meniu.instanta.getDatabaze().getDouble("Spawn.X");
		double Y = Meniu.instanta.getDatabaze().getDouble("Spawn.Y");
		double Z = Meniu.instanta.getDatabaze().getDouble("Spawn.Z");
		// Yaw and Pitch are read as doubles, narrowed to float, and read as 0 when missing.
		float Yaw = (float) Meniu.instanta.getDatabaze().getDouble("Spawn.Yaw");
		float Pitch = (float) Meniu.instanta.getDatabaze().getDouble("Spawn.Pitch");
		p.teleport(new Location(w, X+0.5, Y, Z+0.5, Yaw, Pitch));
	}
	
	@SuppressWarnings("deprecation")
	public static void addEnchants() {
		glow = new EnchantGlow(120);
		// register the enchantment
		try {
			Field f = Enchantment.class.getDeclaredField("acceptingNew");
			f.setAccessible(true);
			f.set(null, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			EnchantmentWrapper.registerEnchantment(glow);
		} catch (IllegalArgumentException e) {
			// if it was already registered, don't worry about it
		}
	}

	/**
	 * Sends the Connect request as two UTF strings, the subchannel name and then the target
	 * server. It goes over the BungeeCord channel that onEnable registered.
	 */
	public static void changeServer(Player p, String s) {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		DataOutputStream o = new DataOutputStream(b);
		try {
			o.writeUTF("Connect");
			o.writeUTF(s);
		} catch (IOException e) {}
		p.sendPluginMessage(Meniu.instanta, "BungeeCord", b.toByteArray());
	}

	/**
	 * Puts an empty AttributeModifiers list into the item's NBT tag by reflection, creating the
	 * tag compound when the item has none. The result comes from Reflectii.getBukkitItem on the
	 * changed server item. On any error the trace is printed and the original item is returned.
	 */
	public static ItemStack removeAttributes(ItemStack item) {
		try {
			Object nmsItem = Reflectii.getNMSItem(item);
			Object tag = Reflectii.getNMSValue("ItemStack", "tag", nmsItem);
			Object modifiers = Reflectii.getNMSClass("NBTTagList").newInstance();
			if (tag == null)
				tag = Reflectii.getNMSClass("NBTTagCompound").newInstance();
			Method meth = Reflectii.getNMSClass("NBTTagCompound").getDeclaredMethod("set", String.class, Reflectii.getNMSClass("NBTBase"));
			meth.invoke(tag, "AttributeModifiers", modifiers);
			Reflectii.setNMSValue("ItemStack", "tag", nmsItem, tag);
			return Reflectii.getBukkitItem(nmsItem);
		} catch (Throwable t) {
			t.printStackTrace();
			return item;
		}
	}

	/**
	 * True when the locations differ in at least one block coordinate. Moving from x 3.2 to 3.9
	 * stays in block 3 and returns false, while 3.9 to 4.1 returns true.
	 */
	public static boolean blockChange(Location from, Location to) {
		if(from.getBlockX() == to.getBlockX() && from.getBlockY() == to.getBlockY() && from.getBlockZ() == to.getBlockZ()){
			return false;
		}
		return true;
	}
	
}
