/*
 * Gives each joining player a pair of boots in a configured hotbar slot. Right-clicking the boots
 * moves them through three speed stages: iron, then gold, then diamond, then back to iron. Each
 * stage puts new boots in the same slot, sets walk and fly speed, sends the matching message from
 * the language file and plays a sound. The item builders read names and lore from Meniu.instanta's
 * language file each time they run, so after a reload the new text appears on the next swap.
 */
package ro.PeltaRia.SpeedBoots;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import ro.PeltaRia.SpeedBoots.Utile.Utile;

public class EvenimenteJucator implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		Utile.spawn(p);
		// Slots.Boots is one-based, so the default of 1 maps to inventory index 0, the first
		// hotbar slot. Values below 1 give a negative index.
		p.getInventory().setItem(Meniu.instanta.getConfig().getInt("Slots.Boots")-1, IRON_BOOTS());
	}

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onPlayerUse(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			// For a non-admin, every right-click is cancelled unless a fence is held. The boots
			// branches below cancel again whatever the permission.
			if (!p.hasPermission("sb.admin") && p.getItemInHand().getType() != Material.FENCE) {
				e.setCancelled(true);
			}
			// The held type decides the next stage: iron becomes gold at speed 0.6, gold becomes
			// diamond at 0.9, and diamond returns to iron at 0.3. The write always goes to the
			// Slots.Boots slot, so it replaces the held boots only when they sit in that slot.
			if (p.getItemInHand().getType() == Material.IRON_BOOTS) {
				p.sendMessage(Utile.replace(Meniu.instanta.getMesaje().getString("Limba.Mesaje.Acum-Alergi")));
				p.getInventory().setItem(Meniu.instanta.getConfig().getInt("Slots.Boots")-1, GOLD_BOOTS());
				p.setWalkSpeed(0.6f);
				p.setFlySpeed(0.6f);
				e.setCancelled(true);
				p.playSound(p.getLocation(), Sound.ENDERDRAGON_WINGS, 1F, 1F);
				p.updateInventory();
			} else if (p.getItemInHand().getType() == Material.GOLD_BOOTS) {
				p.sendMessage(Utile.replace(Meniu.instanta.getMesaje().getString("Limba.Mesaje.Acum-Fugi")));
				p.getInventory().setItem(Meniu.instanta.getConfig().getInt("Slots.Boots")-1, DIAMOND_BOOTS());
				p.setWalkSpeed(0.9f);
				p.setFlySpeed(0.9f);
				e.setCancelled(true);
				p.playSound(p.getLocation(), Sound.ENDERDRAGON_WINGS, 1F, 1F);
				p.updateInventory();
			} else if (p.getItemInHand().getType() == Material.DIAMOND_BOOTS) {
				p.sendMessage(Utile.replace(Meniu.instanta.getMesaje().getString("Limba.Mesaje.Acum-Mergi")));
				p.getInventory().setItem(Meniu.instanta.getConfig().getInt("Slots.Boots")-1, IRON_BOOTS());
				p.setWalkSpeed(0.3f);
				p.setFlySpeed(0.3f);
				e.setCancelled(true);
				p.playSound(p.getLocation(), Sound.ENDERDRAGON_WINGS, 1F, 1F);
				p.updateInventory();
			}
		}
	}

	public ItemStack IRON_BOOTS() {
		ItemStack is = new ItemStack(Material.IRON_BOOTS);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(Utile.replace(Meniu.instanta.getMesaje().getString("Limba.Nume.Acum-Mergi")));
		im.setLore(Arrays.asList(Utile.replace(Meniu.instanta.getMesaje().getString("Limba.Lore.Acum-Mergi"))));
		is.setItemMeta(im);
		return is;
	}

	public ItemStack GOLD_BOOTS() {
		ItemStack is = new ItemStack(Material.GOLD_BOOTS);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(Utile.replace(Meniu.instanta.getMesaje().getString("Limba.Nume.Acum-Alergi")));
		im.setLore(Arrays.asList(Utile.replace(Meniu.instanta.getMesaje().getString("Limba.Lore.Acum-Alergi"))));
		is.setItemMeta(im);
		return is;
	}

	public ItemStack DIAMOND_BOOTS() {
		ItemStack is = new ItemStack(Material.DIAMOND_BOOTS);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(Utile.replace(Meniu.instanta.getMesaje().getString("Limba.Nume.Acum-Fugi")));
		im.setLore(Arrays.asList(Utile.replace(Meniu.instanta.getMesaje().getString("Limba.Lore.Acum-Fugi"))));
		is.setItemMeta(im);
		// Only the diamond stage gets Utile.glow. That field is set by Utile.addEnchants, which
		// Meniu.onEnable calls before registering for player events.
		is.addEnchantment(Utile.glow, 1);
		return is;
	}
}
