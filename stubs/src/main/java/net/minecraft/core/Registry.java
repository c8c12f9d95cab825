// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> extends LinkedHashMap<Identifier, T> {
	/**
	 * Re-registering overwrites; Minecraft's registries reject duplicates.
	 */
	public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) { registry.put(id, value); return value; }
	public Identifier getKey(T value) { return keySet().stream().filter(id -> get(id) == value).findFirst().orElse(null); }
}
