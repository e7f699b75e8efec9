// Stand-in for the Bukkit API (not the real one).
package org.bukkit.inventory;

public interface Inventory {

	String getName();

	void setItem(int slot, ItemStack item);
}
