/*
 * Plugin entry point. On enable it publishes itself in a static field, registers the player
 * listener, the lsb executor and the outgoing BungeeCord channel, and sets up the glow
 * enchantment. It then loads limba.yml and database.yml and writes defaults back to the config,
 * language and database files. Other classes read the two YAML files through getMesaje and
 * getDatabaze and reread them with the reload methods. On disable it unregisters listeners,
 * cancels tasks and hands cleanup to Utile.curata.
 */
package ro.PeltaRia.SpeedBoots;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.HandlerList;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import ro.PeltaRia.SpeedBoots.Utile.Utile;

public class Meniu extends JavaPlugin {
	
	/**
	 * Static handle other classes use to reach the plugin. It stays null until onEnable runs.
	 */
	public static Meniu instanta;
	private File limbaYml;
	private File databaseYml;
	private FileConfiguration mesaje;
	private FileConfiguration database;
	
	public void onEnable(){
		instanta = this;
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new EvenimenteJucator(), this);
		getCommand("lsb").setExecutor(new Comenzi(this));
		getServer().getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");
		Utile.addEnchants();
		Bukkit.getServer().getConsoleSender().sendMessage("§e-=: §cLobbySpeedBoots by ExampleDev v1.0§e:=-");
		Bukkit.getServer().getConsoleSender().sendMessage("§a- Incarca configuratia...");
		limbaYml = new File(getDataFolder(), "limba.yml");
		databaseYml = new File(getDataFolder(), "database.yml");
		// loadConfiguration yields an empty configuration when the file does not exist yet, so the
		// defaults added below fill it on first start.
		mesaje = YamlConfiguration.loadConfiguration(limbaYml);
		database = YamlConfiguration.loadConfiguration(databaseYml);
		lanseazaConfig();
		lanseazaLimba();
		lanseazaDatabase();
	}
	
	private void lanseazaConfig(){
		FileConfiguration config = this.getConfig();
		// copyDefaults writes Slots.Boots into config.yml only when the key is missing, so a value
		// the server owner set is kept.
		config.addDefault("Slots.Boots", 1);
		config.options().copyDefaults(true);
		saveConfig();
	}
	
	private void lanseazaLimba(){
		FileConfiguration limba = getMesaje();
		limba.addDefault("Limba.Nume.Acum-Mergi", "&9&l>>&6&lNow Go&9&l<<");
		limba.addDefault("Limba.Nume.Acum-Alergi", "&9&l>>&c&lNow Run&9&l<<");
		limba.addDefault("Limba.Nume.Acum-Fugi", "&9&l>>&4&lNow running&9&l<<");
		limba.addDefault("Limba.Lore.Acum-Mergi", "&c&oRight click to start running");
		limba.addDefault("Limba.Lore.Acum-Alergi", "&c&oRight click to start running");
		limba.addDefault("Limba.Lore.Acum-Fugi", "&c&oRight click to start go");
		limba.addDefault("Limba.Mesaje.Acum-Alergi", "&a&lYou started to run!!");
		limba.addDefault("Limba.Mesaje.Acum-Fugi", "&4&lYou get the turbo speed!!");
		limba.addDefault("Limba.Mesaje.Acum-Mergi", "&2&lNo more turbo speed!");
		// Only keys that are absent from limba.yml are added before the save, so edited messages
		// survive restarts.
		limba.options().copyDefaults(true);
		try {
			limba.save(limbaYml);	
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	private void lanseazaDatabase(){
		FileConfiguration baza = getDatabaze();
		// The database has no defaults, so this only creates or rewrites database.yml with what
		// was loaded.
		baza.options().copyDefaults(true);
		try {
			baza.save(databaseYml);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public FileConfiguration getMesaje(){
		return mesaje;
	}
	
	public FileConfiguration getDatabaze(){
		return database;
	}
	
	/**
	 * Replaces the field with a fresh load, so the defaults from lanseazaLimba are not applied
	 * again, and keys missing from the file read as null.
	 */
	public void reloadLimba(){
		mesaje = YamlConfiguration.loadConfiguration(limbaYml);
	}
	
	public void reloadDatabase(){
		database = YamlConfiguration.loadConfiguration(databaseYml);
	}
	
	public void saveDatabase(){
		try {
			getDatabaze().save(databaseYml);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Utile.curata still reaches the plugin through instanta here, which it needs in order to save
	 * the database.
	 */
	public void onDisable(){
		HandlerList.unregisterAll(this);
		Bukkit.getScheduler().cancelTasks(this);
		Utile.curata();
	}
}
