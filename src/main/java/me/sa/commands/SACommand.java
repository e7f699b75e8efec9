/*
 * Runs the sa command: a player sender is passed to saGui.sagui, and any other sender gets an
 * error message instead.
 */
package me.sa.commands;

import me.sa.gui.saGui;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /sa by opening the achievements menu for the player.
 */
public class SACommand implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			saGui.sagui((Player)sender);
		}else {
			sender.sendMessage("§4§l[ERROR]: §4You cannot use this command from the console.");
		}
		// True even for the console, so Bukkit shows no usage text.
		return true;
	}
}
