// Stand-in for the Bukkit API (not the real one): the plug-in only reads the vertical part.
package org.bukkit.util;

public class Vector {

	private final double y;

	public Vector(double y) {
		this.y = y;
	}

	public double getY() {
		return y;
	}
}
