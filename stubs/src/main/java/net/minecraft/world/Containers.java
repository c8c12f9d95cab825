// Stand-in for Minecraft.
package net.minecraft.world;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public class Containers {
	public static void dropContents(Level level, BlockPos pos, Container container) {
		// Collects copies; spawns no item entities.
		for (int slot = 0; slot < container.getContainerSize(); slot++) if (!container.getItem(slot).isEmpty()) level.drops.add(container.getItem(slot).copy());
	}
}
