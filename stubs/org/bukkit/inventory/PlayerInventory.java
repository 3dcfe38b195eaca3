// Stand-in for Bukkit's PlayerInventory.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory {

	public int held;
	private final ItemStack[] slots = new ItemStack[36];
	private final ItemStack[] armour = new ItemStack[4];

	public ItemStack getItem(int index) {
		return slots[index];
	}

	public void setItem(int index, ItemStack item) {
		slots[index] = item;
	}

	public void setHelmet(ItemStack item) {
		armour[0] = item;
	}

	public void setChestplate(ItemStack item) {
		armour[1] = item;
	}

	public void setLeggings(ItemStack item) {
		armour[2] = item;
	}

	public void setBoots(ItemStack item) {
		armour[3] = item;
	}

	public String toString() {
		return "hotbar " + Arrays.toString(Arrays.copyOf(slots, 9)) + ", armour " + Arrays.toString(armour);
	}
}
