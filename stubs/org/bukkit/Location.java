// Stand-in for Bukkit's Location.
package org.bukkit;

import java.util.Arrays;

import org.bukkit.block.Block;

public class Location {

	private final World world;
	private final double x, y, z;
	private final float yaw, pitch;

	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public Block getBlock() {
		return new Block(world.blocks.get(Arrays.asList(getBlockX(), getBlockY(), getBlockZ())));
	}

	public int getBlockX() {
		return (int) Math.floor(x);
	}

	public int getBlockY() {
		return (int) Math.floor(y);
	}

	public int getBlockZ() {
		return (int) Math.floor(z);
	}

	public String toString() {
		return world + " " + x + " " + y + " " + z + " yaw " + yaw + " pitch " + pitch;
	}
}
