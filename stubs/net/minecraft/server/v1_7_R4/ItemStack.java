// Stand-in for the 1.7.10 server's ItemStack.
package net.minecraft.server.v1_7_R4;

public class ItemStack {

	public final org.bukkit.inventory.ItemStack item;
	public NBTTagCompound tag;

	public ItemStack(org.bukkit.inventory.ItemStack item) {
		this.item = item;
	}
}
