// Stand-in for Bukkit's LeashHitch.
package org.bukkit.entity;

public class LeashHitch extends Entity {
}
