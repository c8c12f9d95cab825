// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.resources.*;

public class Item {
	private final ResourceKey<Item> id;

	public Item(Properties properties) { id = properties.id; }
	public String toString() { return id.location().getPath(); }

	public static class Properties {
		private ResourceKey<Item> id;

		/**
		 * Does nothing here, unlike Minecraft, which switches to block description keys.
		 */
		public Properties useBlockDescriptionPrefix() { return this; }
		public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
	}
}
