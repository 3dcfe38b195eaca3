// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
	AIR, FENCE, IRON_BOOTS, GOLD_BOOTS, DIAMOND_BOOTS, LEATHER_HELMET, LEATHER_CHESTPLATE, LEATHER_LEGGINGS, LEATHER_BOOTS
}
