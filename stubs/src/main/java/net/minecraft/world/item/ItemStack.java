// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import com.mojang.serialization.*;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	public static final Codec<ItemStack> CODEC = new Codec<>() { };
	private final Item item;
	private int count;
	public final Map<String, Object> components = new HashMap<>();

	public ItemStack(Item item, int count) { this.item = item; this.count = count; }
	public boolean isEmpty() { return item == null || count <= 0; }
	public Item getItem() { return item; }
	public int getCount() { return count; }
	/**
	 * Fixed at 64 for every item, unlike Minecraft, where it depends on the item.
	 */
	public int getMaxStackSize() { return 64; }
	public void grow(int amount) { count += amount; }
	public void shrink(int amount) { count -= amount; }
	public void limitSize(int max) { count = Math.min(count, max); }
	public boolean is(Item other) { return item == other; }
	public ItemStack copy() { return copyWithCount(count); }
	public ItemStack split(int amount) { ItemStack part = copyWithCount(Math.min(amount, count)); shrink(part.count); return part; }
	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.item == b.item && a.components.equals(b.components); }
	public String toString() { return isEmpty() ? "-" : count + " " + item; }

	public ItemStack copyWithCount(int amount) {
		if (isEmpty()) return EMPTY;
		ItemStack copy = new ItemStack(item, amount);
		copy.components.putAll(components);
		return copy;
	}
}
