/*
 * Handles clicks in the achievements menu, recognised by its title, and cancels every click there
 * so items cannot be taken. Clicks on slot 6 drive a hidden unlock: M.oculto counts them per
 * player, and once enough have been made while Jump.C is absent, the Jump keys are written, a
 * sound plays, the menu reopens with the Jump book and the player is told. Debug lines go to
 * players listed in M.db.
 */
package me.sa.listener;

import me.sa.M;
import me.sa.file.PlayerData;
import me.sa.gui.saGui;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public class InventoryListener implements Listener{
	
	@EventHandler
	public void inventory(InventoryClickEvent e){
		Player p = (Player) e.getWhoClicked();
		Inventory menu = e.getInventory();
		int slot = e.getSlot();
				
		// Compares against the title set in saGui.sagui.
		if(menu.getName().equals("§bSlighty Achievements")) {
	
			// Repeated clicks on slot 6 unlock the hidden jump achievement
			if(slot == 6) {		
				if(!M.oculto.containsKey(p)) {		
					M.oculto.put(p, 0);
				}else {
					PlayerData pd = new PlayerData(p);
					int count = M.oculto.get(p);
					
					// Trace: the first click stores 0, clicks two to seven raise it to 6, and the
					// eighth click, finding 6, unlocks Jump.
					if(count <= 5) {						
						if(!pd.checkSaltoC()) {
							count ++;
							M.oculto.put(p, count);
							
							if(M.db.contains(p)) {					
								p.sendMessage("§aFunciona Oculto: " + count);
							}
						}								
					}else {					
						if(!pd.checkSaltoC()) {				
							// After this Jump.C exists, so further slot-6 clicks change nothing;
							// the counter stays in M.oculto until the player quits.
							pd.setSalto();										
							p.playSound(p.getLocation(), Sound.PORTAL_TRAVEL, 10.0f , 10.0f);
							saGui.sagui(p);
							p.sendMessage("§aNew!!! §4Jumps");
								
							if(M.db.contains(p)) {					
								p.sendMessage("§aDesbloqueado Oculto: " + count);
							}	
						}										
					}
				}
			}
			e.setCancelled(true);
		}
	}
}
