/*
 * Plugin entry point that stores its own instance for global access, writes the default config,
 * and wires the /asa and /sa commands and four event listeners on enable. The static Player-keyed
 * collections below hold per-session state shared by the commands, listeners and the scheduler
 * helper. get() returns the instance stored in onEnable, so callers must run after enabling.
 */
package me.sa;

import java.util.ArrayList;
import java.util.HashMap;

import me.sa.commands.AdminCommand;
import me.sa.commands.SACommand;
import me.sa.listener.InventoryListener;
import me.sa.listener.JoinListener;
import me.sa.listener.MoveListener;
import me.sa.listener.ShiftListener;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class M extends JavaPlugin{
	
	/**
	 * Set once in onEnable; read through get() and directly by the delayed jump task.
	 */
	public static M plugin;
	/**
	 * Players with debug output turned on through /asa db; entries are Player objects and are
	 * removed by toggling again or when the player leaves.
	 */
	public static ArrayList<Player> db = new ArrayList<>();
	/**
	 * Click counter for slot 6 of the menu, updated by InventoryListener to unlock the Jump track.
	 */
	public static HashMap<Player, Integer> oculto = new HashMap<Player, Integer>();
	/**
	 * Players whose jump was just counted; MoveListener ignores them until the 10-tick task
	 * removes them, so one jump's burst of move events counts once.
	 */
	public static ArrayList<Player> salto = new ArrayList<>();
	
	public void onEnable() {
		plugin = this;
		
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("§b§o§lSlighty Achievements §8§o§l| §7§o§lBySampleDev");
		Bukkit.getConsoleSender().sendMessage("§a§o§lEnable");
		Bukkit.getConsoleSender().sendMessage("");
		
		// Writes the bundled config.yml only if none exists; later reads rely on keys such as
		// Shift.Get, Shift.Command and Lang.Next-Level-Shift.
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		
		loadCmd();
		loadListener();
	}
	
	public void loadCmd() {
		// Both commands must be declared in the plugin descriptor, since getCommand returns null
		// for unknown names.
		getCommand("asa").setExecutor(new AdminCommand());
		getCommand("sa").setExecutor(new SACommand());
	}
	
	public void loadListener() {
		Bukkit.getPluginManager().registerEvents(new JoinListener(), this);
		Bukkit.getPluginManager().registerEvents(new ShiftListener(), this);
		Bukkit.getPluginManager().registerEvents(new InventoryListener(), this);
		Bukkit.getPluginManager().registerEvents(new MoveListener(), this);
	}
	
	public static M get() {
		return plugin;
	}
}
