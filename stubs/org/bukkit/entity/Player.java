// Stand-in for the Bukkit API (not the real one): only the members the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;

public interface Player extends HumanEntity, CommandSender {

	String getName();

	boolean isSneaking();

	boolean hasPermission(String permission);

	Vector getVelocity();

	Location getLocation();

	void playSound(Location location, Sound sound, float volume, float pitch);
}
