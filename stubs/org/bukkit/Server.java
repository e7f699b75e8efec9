// Stand-in for the Bukkit API (not the real one); StandInServer implements it.
package org.bukkit;

import org.bukkit.command.CommandSender;

public interface Server {

	boolean dispatchCommand(CommandSender sender, String commandLine);
}
