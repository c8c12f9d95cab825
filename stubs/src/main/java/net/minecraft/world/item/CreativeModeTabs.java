// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.resources.*;

public class CreativeModeTabs {
	public static final Identifier REDSTONE_BLOCKS = Identifier.fromNamespaceAndPath("minecraft", "redstone_blocks");
}
