// Stand-in for the 1.7.10 server's NBTBase.
package net.minecraft.server.v1_7_R4;

public abstract class NBTBase {
}
