/*
 * Handles the lsb command for players holding sb.admin: with no arguments it prints a help banner,
 * and with reload it rereads config.yml, limba.yml and database.yml from disk, in that order.
 */
package ro.PeltaRia.SpeedBoots;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ro.PeltaRia.SpeedBoots.Utile.Utile;

public class Comenzi implements CommandExecutor {

	Meniu plugin;

	public Comenzi(Meniu plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		// Returning false for a non-player sender makes the server show the command's usage text.
		if(!(s instanceof Player)) {
			return false;
		}
		if(!s.hasPermission("sb.admin")){
			s.sendMessage(Utile.replace("&cNo Permission"));
			return true;
		}
		if(args.length == 0){
			s.sendMessage(Utile.replace("&3[.][.][.] &c&lLobbySpeedBoots &3[.][.][.]"));
			s.sendMessage(Utile.replace("&c&l-> &a/lsb reload"));
			return true;
		}
		if(args[0].equalsIgnoreCase("reload")){
			// Reloading only rereads the files, so boots already handed out keep their old names
			// and lore until they are swapped.
			Meniu.instanta.reloadConfig();
			Meniu.instanta.reloadLimba(); //limba
			Meniu.instanta.reloadDatabase(); //baza
			s.sendMessage(Utile.replace(" &2You have successfully recharged configuration!"));
			return true;
		}
		s.sendMessage(Utile.replace("&eUnknown command writes /lsb for help"));
		return true;
	}
}
