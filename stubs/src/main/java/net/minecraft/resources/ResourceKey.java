// Stand-in for Minecraft.
package net.minecraft.resources;

import net.minecraft.core.*;

public record ResourceKey<T>(Identifier location) {
	/**
	 * Registry name is dropped.
	 */
	public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) { return new ResourceKey<>(location); }
}
