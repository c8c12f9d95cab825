// Stand-in for Fabric API.
package net.fabricmc.fabric.api.transfer.v1.item;

import java.util.*;
import net.minecraft.world.item.*;

public record ItemVariant(Item item, Map<String, Object> components) {
	public static ItemVariant of(ItemStack stack) { return new ItemVariant(stack.getItem(), Map.copyOf(stack.components)); }

	public ItemStack toStack(int count) {
		ItemStack stack = new ItemStack(item, count);
		stack.components.putAll(components);
		return stack;
	}
}
