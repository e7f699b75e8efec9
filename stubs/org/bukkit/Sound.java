// Stand-in for the Bukkit API (not the real one): only the members the plug-in uses.
package org.bukkit;

public enum Sound {
	PORTAL_TRAVEL, LEVEL_UP
}
