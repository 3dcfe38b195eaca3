/*
 * Enchantment with an empty name and levels 1 to 10 that accepts any item. The id is handed
 * unchanged to the wrapper's constructor.
 */
package ro.PeltaRia.SpeedBoots.Utile;

import org.bukkit.enchantments.EnchantmentWrapper;
import org.bukkit.inventory.ItemStack;

public class EnchantGlow extends EnchantmentWrapper {

	public EnchantGlow(int id) {
		super(id);
	}

	@Override
	public String getName() {
		return "";
	}

	@Override
	public int getStartLevel() {
		return 1;
	}

	@Override
	public int getMaxLevel() {
		return 10;
	}

	@Override
	public boolean canEnchantItem(ItemStack item) {
		return true;
	}
}
