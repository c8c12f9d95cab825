// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	private final MenuType<?> menuType;
	public final int containerId;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; this.containerId = containerId; }
	public MenuType<?> getType() { return menuType; }
	public abstract ItemStack quickMoveStack(Player player, int index);
	public abstract boolean stillValid(Player player);
	public void removed(Player player) { }
	protected Slot addSlot(Slot slot) { slots.add(slot); return slot; }
	/**
	 * Checks nothing here, unlike Minecraft, which throws when the container has fewer slots than
	 * size.
	 */
	protected static void checkContainerSize(Container container, int size) { }

	protected void addStandardInventorySlots(Container inventory, int x, int y) {
		for (int i = 9; i < 45; i++) addSlot(new Slot(inventory, i % 36, x + i % 9 * 18, i < 36 ? y + (i / 9 - 1) * 18 : y + 58));
	}

	/**
	 * Never calls setChanged on the slots it fills, unlike Minecraft.
	 */
	protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
		int before = stack.getCount();
		for (int pass = 0; pass < 2; pass++) for (int i = 0; i < end - start; i++) {
			Slot slot = slots.get(reverse ? end - 1 - i : start + i);
			ItemStack present = slot.getItem();
			int room = Math.min(Math.min(slot.getMaxStackSize(), stack.getMaxStackSize()) - present.getCount(), stack.getCount());
			if (room <= 0 || !slot.mayPlace(stack)) continue;
			if (pass == 0 && ItemStack.isSameItemSameComponents(present, stack)) {
				present.grow(room);
				stack.shrink(room);
			} else if (pass == 1 && present.isEmpty()) slot.setByPlayer(stack.split(room));
		}
		return stack.getCount() < before;
	}
}
