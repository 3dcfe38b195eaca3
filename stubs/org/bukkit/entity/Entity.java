// Stand-in for Bukkit's Entity.
package org.bukkit.entity;

import org.bukkit.World;

public class Entity {

	public World world;

	public void remove() {
		world.entities.remove(this);
	}

	public String toString() {
		return getClass().getSimpleName();
	}
}
