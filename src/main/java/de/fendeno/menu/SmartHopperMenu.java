/*
 * Builds the container menu for both hopper kinds: five hopper slots in a row, a one-item template
 * slot only when filtering, then the player's inventory. The filtering flag picks the menu type,
 * the slot positions, and where the machine slots end, which shift-click moving relies on. Opening
 * and closing are passed on to the hopper container.
 */
package de.fendeno.menu;

import de.fendeno.FendeNo;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public final class SmartHopperMenu extends AbstractContainerMenu {
    private final Container hopper;
    private final boolean filtering;
    private final int totalMachineSlots;

    public SmartHopperMenu(int containerId, Inventory inventory, boolean filtering) {
        // Creates its own empty five-slot and one-slot containers, so this form needs no block
        // behind it.
        this(containerId, inventory, new SimpleContainer(5), new SimpleContainer(1), filtering);
    }

    public SmartHopperMenu(int containerId, Inventory inventory, Container hopper, Container template, boolean filtering) {
        super(filtering ? FendeNo.FILTER_MENU : FendeNo.FAST_MENU, containerId);
        this.hopper = hopper;
        this.filtering = filtering;
        this.totalMachineSlots = filtering ? 6 : 5;
        checkContainerSize(hopper, 5);
        hopper.startOpen(inventory.player);
        for (int i = 0; i < 5; i++) {
            final int x = filtering ? 28 + 18 * i : 44 + 18 * i;
            this.addSlot(new Slot(hopper, i, x, 20) {
                // Placement defers to the hopper container's own rule, so the menu refuses
                // whatever the hopper would refuse for that slot.
                @Override public boolean mayPlace(ItemStack stack) { return hopper.canPlaceItem(getContainerSlot(), stack); }
            });
        }
        if (filtering) {
            this.addSlot(new Slot(template, 0, 143, 20) { @Override public int getMaxStackSize() { return 1; } });
        }
        addStandardInventorySlots(inventory, 8, 51);
    }

    public boolean isFiltering() { return filtering; }
    @Override public boolean stillValid(Player player) { return hopper.stillValid(player); }

    @Override
    public ItemStack quickMoveStack(Player player, int slotIndex) {
        if (slotIndex < 0 || slotIndex >= this.slots.size()) return ItemStack.EMPTY;
        Slot slot = this.slots.get(slotIndex);
        if (!slot.hasItem()) return ItemStack.EMPTY;
        ItemStack stack = slot.getItem();
        ItemStack copy = stack.copy();
        // Machine slots are indexes 0..4, plus 5 for the template when filtering. Their items go
        // to the player slots, tried from the end. Player items go only to the five hopper slots,
        // never to the template slot.
        if (slotIndex < totalMachineSlots) {
            if (!this.moveItemStackTo(stack, totalMachineSlots, this.slots.size(), true)) return ItemStack.EMPTY;
        } else if (!this.moveItemStackTo(stack, 0, 5, false)) {
            return ItemStack.EMPTY;
        }
        if (stack.isEmpty()) slot.setByPlayer(ItemStack.EMPTY); else slot.setChanged();
        return copy;
    }

    @Override
    public void removed(Player player) {
        super.removed(player);
        hopper.stopOpen(player);
    }
}
