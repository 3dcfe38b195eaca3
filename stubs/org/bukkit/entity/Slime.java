// Stand-in for Bukkit's Slime.
package org.bukkit.entity;

public class Slime extends Entity {
}
