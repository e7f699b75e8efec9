// Stand-in for the Bukkit API (not the real one): the plug-in only passes a location on to playSound.
package org.bukkit;

public class Location {
}
