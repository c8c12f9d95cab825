// Stand-in for Minecraft's hopper logic.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class HopperBlockEntity {
	public static Container getContainerAt(Level level, BlockPos pos) { return level.getBlockEntity(pos) instanceof Container container ? container : null; }

	/**
	 * Never calls setChanged or sets a transfer cooldown, unlike Minecraft.
	 */
	public static ItemStack addItem(Container from, Container to, ItemStack stack, Direction side) {
		for (int pass = 0; pass < 2; pass++) for (int slot = 0; slot < to.getContainerSize(); slot++) {
			ItemStack present = to.getItem(slot);
			int room = Math.min(to.getMaxStackSize(stack) - present.getCount(), stack.getCount());
			if (room <= 0 || !to.canPlaceItem(slot, stack)) continue;
			if (pass == 0 && ItemStack.isSameItemSameComponents(present, stack)) {
				present.grow(room);
				stack.shrink(room);
			} else if (pass == 1 && present.isEmpty()) to.setItem(slot, stack.split(room));
		}
		return stack;
	}

	/**
	 * Ignores item entities above, which Minecraft's hopper also collects.
	 */
	public static boolean suckInItems(Level level, Hopper hopper) {
		Container source = getContainerAt(level, new BlockPos((int) Math.floor(hopper.getLevelX()), (int) Math.floor(hopper.getLevelY()) + 1, (int) Math.floor(hopper.getLevelZ())));
		for (int slot = 0; source != null && slot < source.getContainerSize(); slot++) {
			if (!source.getItem(slot).isEmpty() && addItem(source, hopper, source.getItem(slot).copyWithCount(1), null).isEmpty()) return !source.removeItem(slot, 1).isEmpty();
		}
		return false;
	}
}
