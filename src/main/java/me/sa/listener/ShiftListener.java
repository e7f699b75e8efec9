/*
 * Counts sneaks toward Shift levels. While C is at least T, each start of a sneak adds one to
 * Shift.T. Once T exceeds C, the next start of a sneak doubles C, resets T, raises the level, runs
 * the configured console command and sends the configured message. Example with C 10: sneaks one
 * to eleven take T to 11, and the twelfth levels up, making C 20.
 */
package me.sa.listener;

import me.sa.M;
import me.sa.file.PlayerData;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerToggleSneakEvent;

public class ShiftListener implements Listener {

	@EventHandler
	public void shift(PlayerToggleSneakEvent e) {
		Player p = e.getPlayer();
		PlayerData pd = new PlayerData(p);	
		
		if(pd.getShiftC() >= pd.getShiftT()) {
			// During the event isSneaking still gives the state before the toggle, so false means
			// the player is starting to sneak.
			if(!p.isSneaking()) {
				pd.addShiftT();
				
				if(M.db.contains(p)) {				
					p.sendMessage("§aShift funciona: " + pd.getShiftT());
				}
			}
		}else {
			if(!p.isSneaking()) {
				pd.addShiftC();
				pd.resetShiftT();
				pd.addShiftNivel();
				// Shift.Command runs as the console, with <PLAYER> replaced by the player's name.
				Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), M.get().getConfig().getString("Shift.Command").replace("<PLAYER>", p.getName()));
				// <SHIFT-GET> shows the doubled C, the requirement for the next level.
				p.sendMessage(M.get().getConfig().getString("Lang.Next-Level-Shift").replace("&", "§").replace("<SHIFT-LEVEL>", pd.getShiftNivel() + "").replace("<SHIFT-GET>", pd.getShiftC() + ""));
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 10.0f , 10.0f);
				
				if(M.db.contains(p)) {				
					p.sendMessage("§aShift funciona pasar nivel: " + pd.getShiftT() + ", " + pd.getShiftNivel() + ", " + pd.getShiftC());
				}
			}	
		}		
	}
}
