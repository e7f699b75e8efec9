package me.sa.listener;

import me.sa.file.PlayerData;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Ensures the Shift keys exist for each player as soon as they join.
 */
public class JoinListener implements Listener {

	@EventHandler
	public void join(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		PlayerData pd = new PlayerData(p);
		pd.setShift();
	}
}
