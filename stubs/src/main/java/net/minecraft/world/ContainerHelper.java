// Stand-in for Minecraft.
package net.minecraft.world;

import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.*;

public class ContainerHelper {
	/**
	 * A bad slot throws here; Minecraft returns an empty stack.
	 */
	public static ItemStack removeItem(List<ItemStack> items, int slot, int count) { return items.get(slot).split(count); }
	public static ItemStack takeItem(List<ItemStack> items, int slot) { return items.set(slot, ItemStack.EMPTY); }

	public static void saveAllItems(ValueOutput output, List<ItemStack> items) {
		Map<Integer, ItemStack> saved = new TreeMap<>();
		for (int slot = 0; slot < items.size(); slot++) if (!items.get(slot).isEmpty()) saved.put(slot, items.get(slot).copy());
		output.store("Items", null, saved);
	}

	public static void loadAllItems(ValueInput input, List<ItemStack> items) {
		// Out-of-range slots throw here.
		input.<Map<Integer, ItemStack>>read("Items", null).ifPresent(saved -> saved.forEach((slot, stack) -> items.set(slot, stack.copy())));
	}
}
