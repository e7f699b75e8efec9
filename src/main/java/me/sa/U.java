package me.sa;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class U {

	// Lets the player's jumps be counted again after 10 ticks
	public static void cuentaSalto(Player p) {
		// Runs on the main thread, so removal does not race with MoveListener reading M.salto.
		Bukkit.getScheduler().scheduleSyncDelayedTask(M.plugin, new Runnable(){
			public void run() {
				M.salto.remove(p);
			}
		}, 10);
	}
}
