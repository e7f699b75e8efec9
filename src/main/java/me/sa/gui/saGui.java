/*
 * Builds and opens a nine-slot menu showing the player's progress. Slot 0 always holds the Shift
 * book, whose name and lore come from config with placeholders replaced by the Shift level, T and
 * C and with & colour codes translated. Slot 1 holds a fixed-text Jump book only once Jump.T
 * exists. Values are read once from a fresh PlayerData, so the open menu is a snapshot.
 */
package me.sa.gui;

import java.util.ArrayList;
import java.util.List;

import me.sa.M;
import me.sa.file.PlayerData;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class saGui {

	
	public static void sagui(Player p) {
		ArrayList<String> lore = new ArrayList<>();
		 
		PlayerData pd = new PlayerData(p);
		
		// InventoryListener recognises the menu by this exact title, so changing it here requires
		// the same change there.
		Inventory menu = Bukkit.createInventory(null, 9, "§bSlighty Achievements");
		ItemStack item = new ItemStack(Material.BOOK);
		ItemMeta meta = item.getItemMeta();
		
		// Shift.Gui.Name must be present in config, since replace is called on the returned
		// string.
		meta.setDisplayName(M.get().getConfig().getString("Shift.Gui.Name").replace("&", "§"));
		
		List<String> loreLines = M.get().getConfig().getStringList("Shift.Gui.Lore");
		
		lore.clear();
		
		for(String line : loreLines) {
			line = line.replace("<SHIFT-LEVEL>", pd.getShiftNivel()+"")
					.replace("<SHIFT-HAVE>", pd.getShiftT()+"")
					.replace("<SHIFT-NEED>", pd.getShiftC()+"");
			// Example: "&7Level: <SHIFT-LEVEL>" with level 2 becomes "§7Level: 2".
			lore.add(ChatColor.translateAlternateColorCodes('&', line));
		}
		
		meta.setLore(lore);
		item.setItemMeta(meta);
		menu.setItem(0, item);
		
		if(pd.checkSaltoT()) {	
			item = new ItemStack(Material.BOOK);
			meta = item.getItemMeta();	
			meta.setDisplayName("§4Jump");
			// The list was already given to the Shift item's meta; clearing it keeps the Shift
			// lines from preceding the Jump lines.
			lore.clear();
			lore.add("§7");
			lore.add("§cLevel: " + pd.getSaltoNivel());
			lore.add("§cHave: " + pd.getSaltoT());
			lore.add("§cNeed: " + pd.getSaltoC());
			meta.setLore(lore);
			item.setItemMeta(meta);
			menu.setItem(1, item);
		}
		
		p.openInventory(menu);
	}
}
