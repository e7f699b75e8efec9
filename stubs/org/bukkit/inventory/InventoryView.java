// Stand-in for the Bukkit API (not the real one): the plug-in never reads the view that openInventory returns.
package org.bukkit.inventory;

public abstract class InventoryView {
}
