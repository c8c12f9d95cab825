// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import com.mojang.serialization.*;

public class ValueOutput extends ValueInput {
	public void putInt(String key, int value) { values.put(key, value); }
	/**
	 * The codec is ignored, so nothing is encoded.
	 */
	public <T> void store(String key, Codec<T> codec, T value) { values.put(key, value); }
}
