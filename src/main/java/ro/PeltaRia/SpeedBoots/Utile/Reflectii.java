/*
 * Reaches version-named server classes by reflection. The version comes from the running server's
 * package. Items cross between Bukkit and server form through the craft item class, and declared
 * fields are read or set with access checks off. Every failure reaches the caller as an exception.
 */
package ro.PeltaRia.SpeedBoots.Utile;

import java.lang.reflect.Field;

import org.bukkit.Bukkit;
import org.bukkit.inventory.ItemStack;

public class Reflectii {

	public static Class<?> getNMSClass(String nume) throws ClassNotFoundException {
		String pachet = Bukkit.getServer().getClass().getPackage().getName();
		// The last package segment picks the server package: org.bukkit.craftbukkit.v1_7_R4 gives
		// v1_7_R4.
		return Class.forName("net.minecraft.server." + pachet.substring(pachet.lastIndexOf('.') + 1) + "." + nume);
	}

	public static Object getNMSItem(ItemStack item) throws Exception {
		Class<?> craft = Class.forName(Bukkit.getServer().getClass().getPackage().getName() + ".inventory.CraftItemStack");
		return craft.getMethod("asNMSCopy", ItemStack.class).invoke(null, item);
	}

	public static ItemStack getBukkitItem(Object nmsItem) throws Exception {
		Class<?> craft = Class.forName(Bukkit.getServer().getClass().getPackage().getName() + ".inventory.CraftItemStack");
		// The parameter type must be the server ItemStack class, or getMethod finds no match.
		return (ItemStack) craft.getMethod("asCraftMirror", getNMSClass("ItemStack")).invoke(null, nmsItem);
	}

	public static Object getNMSValue(String className, String field, Object obj) throws Exception {
		Field f = getNMSClass(className).getDeclaredField(field);
		f.setAccessible(true);
		return f.get(obj);
	}

	public static void setNMSValue(String className, String field, Object obj, Object value) throws Exception {
		Field f = getNMSClass(className).getDeclaredField(field);
		f.setAccessible(true);
		f.set(obj, value);
	}
}
