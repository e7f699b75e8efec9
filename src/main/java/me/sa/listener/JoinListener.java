/*
 * Seeds each joining player's Shift keys so the file exists before any sneak is counted. On quit
 * it drops the player from M's three static collections.
 */
package me.sa.listener;

import me.sa.M;
import me.sa.file.PlayerData;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinListener implements Listener {

	@EventHandler
	public void join(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		PlayerData pd = new PlayerData(p);
		// setShift writes only when a Shift key is missing, so existing progress survives
		// rejoining.
		pd.setShift();
	}

	// The player's entries in M's static collections are dropped when they leave.
	@EventHandler
	public void quit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		
		M.db.remove(p);
		M.oculto.remove(p);
		M.salto.remove(p);
	}
}
