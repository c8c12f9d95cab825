// Stand-in for Minecraft.
package net.minecraft.world;

import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class SimpleContainer implements Container {
	private final List<ItemStack> items;

	public SimpleContainer(int size) { items = new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY)); }
	public int getContainerSize() { return items.size(); }
	public boolean isEmpty() { return items.stream().allMatch(ItemStack::isEmpty); }
	public ItemStack getItem(int slot) { return items.get(slot); }
	/**
	 * Skips setChanged, which Minecraft calls when something is taken.
	 */
	public ItemStack removeItem(int slot, int count) { return ContainerHelper.removeItem(items, slot, count); }
	public ItemStack removeItemNoUpdate(int slot) { return ContainerHelper.takeItem(items, slot); }
	public void setItem(int slot, ItemStack stack) { items.set(slot, stack); stack.limitSize(getMaxStackSize(stack)); setChanged(); }
	/**
	 * No listeners are notified.
	 */
	public void setChanged() { }
	public boolean stillValid(Player player) { return true; }
	public void clearContent() { Collections.fill(items, ItemStack.EMPTY); }
}
