/*
 * Counts jumps for players whose Jump track is unlocked. A move with no downward velocity, by a
 * player not in M.salto, adds one to Jump.T, puts them in M.salto and schedules their removal
 * after 10 ticks. When T has passed C, the counted move also resets T to 0 and raises the level
 * with a message and sound. Each event reads the file through a fresh PlayerData.
 */
package me.sa.listener;

import me.sa.M;
import me.sa.U;
import me.sa.file.PlayerData;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class MoveListener implements Listener {

	@EventHandler
	public void jump(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		
		if(!M.salto.contains(p)) {
			// Zero passes this test, so any move without downward speed is counted, not only a
			// jump.
			if(p.getVelocity().getY() >= 0.0D) {
				PlayerData pd = new PlayerData(p);
				
				if(pd.checkSaltoC()) {
					// The level is reached once T exceeds C, e.g. on the 302nd counted move when C
					// is 300.
					if(pd.getSaltoC() >= pd.getSaltoT()) {
						pd.addSaltoT();
						M.salto.add(p);
						U.cuentaSalto(p);
						
						if(M.db.contains(p)) {
							p.sendMessage("§aSalto funciona: " + pd.getSaltoT());
						}
					}else {
						// T is raised and saved, then reset to 0 so the new level starts empty; C
						// is left unchanged here.
						pd.addSaltoT();
						M.salto.add(p);
						U.cuentaSalto(p);
						pd.resetSaltoT();
						pd.addSaltoNivel();
						
						p.sendMessage("§aNew Level!! " + pd.getSaltoNivel());
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 10.0f , 10.0f);
						
						if(M.db.contains(p)) {
							p.sendMessage("§aSalto funciona pasar nivel: " + pd.getSaltoT() + ", " + pd.getSaltoNivel() + ", " + pd.getSaltoC());
						}
					}	
				}
			}
		}
	}
}
