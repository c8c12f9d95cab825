// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import java.util.*;
import com.mojang.serialization.*;

public class ValueInput {
	protected final Map<String, Object> values = new HashMap<>();

	public int getIntOr(String key, int fallback) { return (int) values.getOrDefault(key, fallback); }
	/**
	 * The codec is ignored and the stored object is returned as is.
	 */
	public <T> Optional<T> read(String key, Codec<T> codec) { return Optional.ofNullable((T) values.get(key)); }
}
