// Stand-in for Bukkit's Color.
package org.bukkit;

public class Color {

	private final String rgb;

	private Color(String rgb) {
		this.rgb = rgb;
	}

	/**
	 * Bukkit rejects parts outside 0 to 255, but this does not.
	 */
	public static Color fromBGR(int blue, int green, int red) {
		return new Color(String.format("#%02x%02x%02x", red, green, blue));
	}

	public String toString() {
		return rgb;
	}
}
