// Stand-in for CraftBukkit's CraftItemStack.
package org.bukkit.craftbukkit.v1_7_R4.inventory;

import org.bukkit.inventory.ItemStack;

public class CraftItemStack extends ItemStack {

	public final net.minecraft.server.v1_7_R4.ItemStack handle;

	private CraftItemStack(net.minecraft.server.v1_7_R4.ItemStack handle) {
		super(handle.item);
		this.handle = handle;
	}

	public static net.minecraft.server.v1_7_R4.ItemStack asNMSCopy(ItemStack item) {
		// The handle's tag stays null here, whereas CraftBukkit fills it from the item's meta.
		return new net.minecraft.server.v1_7_R4.ItemStack(new ItemStack(item));
	}

	public static CraftItemStack asCraftMirror(net.minecraft.server.v1_7_R4.ItemStack handle) {
		return new CraftItemStack(handle);
	}
}
