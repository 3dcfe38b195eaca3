// Stand-in for Bukkit's Horse.
package org.bukkit.entity;

public class Horse extends Entity {
}
