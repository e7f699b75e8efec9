// Stand-in for the Bukkit API (not the real one).
package org.bukkit.inventory.meta;

import java.util.List;

public interface ItemMeta {

	void setDisplayName(String name);

	void setLore(List<String> lore);
}
