// Stand-in for the Bukkit API (not the real one): only the member the plug-in uses.
package org.bukkit;

public enum Material {
	BOOK
}
