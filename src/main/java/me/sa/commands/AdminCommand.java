/*
 * Handles /asa for players holding the admin permission. With no arguments it prints usage; "reset
 * <player>" wipes an online player's data file through PlayerData.resetAll; "db" toggles the
 * sender's debug output by adding or removing them in M.db. Other subcommands get no reply, and
 * the console is refused.
 */
package me.sa.commands;

import me.sa.M;
import me.sa.file.PlayerData;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AdminCommand implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player)sender;
			
			if(p.hasPermission("slightyachievements.admin")) {
				if(args.length == 0) {
					p.sendMessage("§3§o§l======= §b§o§lSlighty Achievements §3§o§l=======");
					p.sendMessage("");
					p.sendMessage("§7/asa reset <PLAYER>");
					p.sendMessage("");
					p.sendMessage("");
				}else if(args[0].equalsIgnoreCase("reset")) {
					if(args.length == 2) {
						// Only online players are returned, so an offline name falls to the "has
						// to be connected" branch.
						Player target = Bukkit.getPlayer(args[1]);
						
						if(target != null) {
							PlayerData pd = new PlayerData(target);
							pd.resetAll();
							p.sendMessage("§aYou have successfully reset this player.");
						}else {
							p.sendMessage("§cThe user has to be connected.");
						}
					}else {
						p.sendMessage("§7Use: /asa reset <PLAYER>");
					}
				}else if(args[0].equalsIgnoreCase("db")) {
					// Toggling relies on the same Player object being found again in the list.
					if(M.db.contains(p)) {
						M.db.remove(p);
						p.sendMessage("§aHas salido de la db.");
					}else {
						M.db.add(p);
						p.sendMessage("§aHas entrado a la db.");
					}
				}
			}else {
				p.sendMessage("§cYou do not have permission to use this command.");
			}
		}else {
			sender.sendMessage("§4§l[ERROR]: §4You cannot use this command from the console.");
		}
		// Returning true on every path stops Bukkit from printing the command's usage text.
		return true;
	}
}
