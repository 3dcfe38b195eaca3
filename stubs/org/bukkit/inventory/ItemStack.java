// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.*;

public class ItemStack {

	private final Material type;
	private ItemMeta meta;
	private final Map<Enchantment, Integer> enchantments = new HashMap<>();

	public ItemStack(Material type) {
		this.type = type;
		meta = type.name().startsWith("LEATHER_") ? new LeatherArmorMeta() : new ItemMeta();
	}

	public ItemStack(ItemStack stack) {
		this(stack.type);
		// Shares the source's meta object, whereas Bukkit gives the copy its own clone.
		meta = stack.meta;
		enchantments.putAll(stack.enchantments);
	}

	public Material getType() {
		return type;
	}

	public ItemMeta getItemMeta() {
		// Returns the live meta, not a copy as in Bukkit.
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}

	public void addEnchantment(Enchantment enchantment, int level) {
		if (enchantment == null || level < enchantment.getStartLevel() || level > enchantment.getMaxLevel() || !enchantment.canEnchantItem(this)) {
			throw new IllegalArgumentException("Cannot enchant " + type);
		}
		enchantments.put(enchantment, level);
	}

	public String toString() {
		return type + " " + meta + " " + enchantments;
	}
}
