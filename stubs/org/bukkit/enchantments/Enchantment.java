// Stand-in for Bukkit's Enchantment.
package org.bukkit.enchantments;

import java.util.*;

import org.bukkit.inventory.ItemStack;

public abstract class Enchantment {

	private static final Map<Object, Enchantment> byIdAndName = new HashMap<>();
	/**
	 * Starts false and this stub never sets it true, so registering throws unless something
	 * changes it. Bukkit starts true until startup ends.
	 */
	private static boolean acceptingNew = false;
	private final int id;

	public Enchantment(int id) {
		this.id = id;
	}

	public abstract String getName();

	public abstract int getStartLevel();

	public abstract int getMaxLevel();

	public abstract boolean canEnchantItem(ItemStack item);

	public static void registerEnchantment(Enchantment enchantment) {
		if (!acceptingNew) {
			throw new IllegalStateException("Not accepting new enchantments");
		}
		if (byIdAndName.containsKey(enchantment.id) || byIdAndName.containsKey(enchantment.getName())) {
			throw new IllegalArgumentException("Id or name taken");
		}
		byIdAndName.put(enchantment.id, enchantment);
		byIdAndName.put(enchantment.getName(), enchantment);
	}

	public String toString() {
		return "enchantment " + id;
	}
}
