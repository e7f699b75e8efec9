// Stand-in for the Bukkit API (not the real one): an item with a display name and lore.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private Meta meta = new Meta();

	public ItemStack(Material type) {
		// A new item is named by its material, unlike Bukkit.
		meta.name = type.name();
	}

	public ItemMeta getItemMeta() {
		Meta copy = new Meta();
		copy.name = meta.name;
		copy.lore = meta.lore;
		return copy;
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = (Meta) meta;
		return true;
	}

	/** The name and the lore lines, as the stand-in server prints them. */
	public String toString() {
		List<String> parts = new ArrayList<>(meta.lore);
		parts.add(0, meta.name);
		return String.join(" | ", parts);
	}

	static class Meta implements ItemMeta {

		String name;
		List<String> lore = new ArrayList<>();

		public void setDisplayName(String name) {
			this.name = name;
		}

		// Copied, as the caller may reuse its list for the next item.
		public void setLore(List<String> lore) {
			this.lore = new ArrayList<>(lore);
		}
	}
}
