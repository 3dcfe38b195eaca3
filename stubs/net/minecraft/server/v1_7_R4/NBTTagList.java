// Stand-in for the 1.7.10 server's NBTTagList.
package net.minecraft.server.v1_7_R4;

public class NBTTagList extends NBTBase {
}
