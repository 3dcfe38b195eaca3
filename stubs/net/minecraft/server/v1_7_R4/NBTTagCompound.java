// Stand-in for the 1.7.10 server's NBTTagCompound.
package net.minecraft.server.v1_7_R4;

import java.util.*;

public class NBTTagCompound extends NBTBase {

	public final Map<String, NBTBase> map = new HashMap<>();

	public void set(String key, NBTBase value) {
		map.put(key, value);
	}
}
