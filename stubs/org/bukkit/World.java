// Stand-in for Bukkit's World.
package org.bukkit;

import java.util.*;
import java.util.stream.Collectors;

import org.bukkit.entity.Entity;

public class World {

	public final Map<List<Integer>, Material> blocks = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	private final String name;

	public World(String name) {
		this.name = name;
	}

	public List<Entity> getEntitiesByClasses(Class<?>... classes) {
		return entities.stream().filter(entity -> Arrays.stream(classes).anyMatch(type -> type.isInstance(entity))).collect(Collectors.toList());
	}

	public String toString() {
		return name;
	}
}
