// Stand-in for the Bukkit API (not the real one): hands each call to the running StandInServer.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

	static StandInServer server;

	public static Server getServer() {
		return server;
	}

	public static ConsoleCommandSender getConsoleSender() {
		return server.console;
	}

	public static PluginManager getPluginManager() {
		return server;
	}

	public static BukkitScheduler getScheduler() {
		return server;
	}

	/** Null when no player of that name is online. */
	public static Player getPlayer(String name) {
		// Exact names only; Bukkit also matches a name prefix.
		return server.players.get(name.toLowerCase());
	}

	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new StandInServer.Menu(size, title);
	}
}
