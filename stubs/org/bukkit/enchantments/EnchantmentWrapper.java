// Stand-in for Bukkit's EnchantmentWrapper.
package org.bukkit.enchantments;

public abstract class EnchantmentWrapper extends Enchantment {

	public EnchantmentWrapper(int id) {
		super(id);
	}
}
