// Stand-in for the Bukkit API (not the real one); StandInServer implements it.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {

	void registerEvents(Listener listener, Plugin plugin);
}
