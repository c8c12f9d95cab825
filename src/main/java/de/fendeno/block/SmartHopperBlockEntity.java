/*
 * Block entity shared by both hopper kinds, with a five-slot inventory open to automation on every
 * face. The filter kind also has a one-item template slot. Each enabled tick past the cooldown
 * tries to push one item out of the facing side, then runs vanilla suction from above. Only if
 * neither moved anything does it pull one item from a Fabric transfer Storage above. The filter
 * kind admits only items that match the template, following the loaded settings. Any successful
 * move restarts the cooldown: 8 ticks for the filter kind, a configured value for the fast kind.
 */
package de.fendeno.block;

import de.fendeno.FendeNo;
import de.fendeno.menu.SmartHopperMenu;

import net.fabricmc.fabric.api.transfer.v1.item.ItemStorage;
import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.storage.StorageView;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.HopperBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.Hopper;
import net.minecraft.world.level.block.entity.HopperBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jspecify.annotations.Nullable;

public final class SmartHopperBlockEntity extends BlockEntity implements Hopper, WorldlyContainer, MenuProvider {
	/**
	 * The same array is returned for every face, so automation can reach all five slots from any
	 * side.
	 */
	private static final int[] AUTOMATION_SLOTS = {0, 1, 2, 3, 4};

	private final SmartHopperBlock.Kind kind;
	private final NonNullList<ItemStack> items = NonNullList.withSize(5, ItemStack.EMPTY);
	/**
	 * Holds at most one item; setChanged forwards to the block entity so edits to the template
	 * mark it for saving.
	 */
	private final SimpleContainer template = new SimpleContainer(1) {
		@Override
		public int getMaxStackSize() {
			return 1;
		}

		@Override
		public void setChanged() {
			SmartHopperBlockEntity.this.setChanged();
		}
	};

	/**
	 * Counted in ticks and saved as TransferCooldown.
	 */
	private int cooldown = 0;

	public SmartHopperBlockEntity(SmartHopperBlock.Kind kind, BlockPos pos, BlockState state) {
		// The type follows Kind and must match the types registered in FendeNo.
		super(kind == SmartHopperBlock.Kind.FILTER ? FendeNo.FILTER_ENTITY : FendeNo.FAST_ENTITY, pos, state);
		this.kind = kind;
	}

	public SimpleContainer filterInventory() {
		return template;
	}

	// The template drops with the five slots, so the filter item is not lost.
	@Override
	public void preRemoveSideEffects(BlockPos pos, BlockState state) {
		super.preRemoveSideEffects(pos, state);
		Containers.dropContents(level, pos, template);
	}

	@Override
	public Component getDisplayName() {
		return Component.translatable(kind == SmartHopperBlock.Kind.FILTER ? "block.fendeno.filter_hopper" : "block.fendeno.fast_hopper");
	}

	@Override
	public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
		return new SmartHopperMenu(containerId, inventory, this, template, kind == SmartHopperBlock.Kind.FILTER);
	}

	@Override
	protected void loadAdditional(ValueInput input) {
		super.loadAdditional(input);
		// Clears first so slots absent from the saved data end up empty instead of keeping old
		// stacks.
		for (int i = 0; i < items.size(); i++) items.set(i, ItemStack.EMPTY);
		ContainerHelper.loadAllItems(input, items);
		cooldown = input.getIntOr("TransferCooldown", 0);
		if (kind == SmartHopperBlock.Kind.FILTER) {
			// A missing key gives an empty template; copyWithCount(1) keeps a loaded template at
			// one item.
			template.setItem(0, input.read("FilterTemplate", ItemStack.CODEC).orElse(ItemStack.EMPTY).copyWithCount(1));
		}
	}

	@Override
	protected void saveAdditional(ValueOutput output) {
		super.saveAdditional(output);
		ContainerHelper.saveAllItems(output, items);
		output.putInt("TransferCooldown", cooldown);
		// An empty template is not written, and loading reads the absent key back as empty.
		if (kind == SmartHopperBlock.Kind.FILTER && !template.getItem(0).isEmpty()) output.store("FilterTemplate", ItemStack.CODEC, template.getItem(0));
	}

	@Override public int getContainerSize() { return items.size(); }
	@Override public boolean isEmpty() { for (ItemStack stack : items) if (!stack.isEmpty()) return false; return true; }
	@Override public ItemStack getItem(int slot) { return items.get(slot); }
	@Override public ItemStack removeItem(int slot, int count) { ItemStack removed = ContainerHelper.removeItem(items, slot, count); if (!removed.isEmpty()) setChanged(); return removed; }
	@Override public ItemStack removeItemNoUpdate(int slot) { return ContainerHelper.takeItem(items, slot); }
	/**
	 * limitSize clamps the stored stack to the container's maximum stack size.
	 */
	@Override public void setItem(int slot, ItemStack item) { items.set(slot, item); item.limitSize(getMaxStackSize(item)); setChanged(); }
	@Override public boolean stillValid(Player player) { return Container.stillValidBlockEntity(this, player); }
	@Override public void clearContent() { for (int i = 0; i < items.size(); i++) items.set(i, ItemStack.EMPTY); setChanged(); }
	/**
	 * Insertion paths that check canPlaceItem, such as a vanilla hopper feeding this one, are
	 * filtered through accepts.
	 */
	@Override public boolean canPlaceItem(int slot, ItemStack stack) { return slot >= 0 && slot < items.size() && accepts(stack); }
	@Override public int[] getSlotsForFace(Direction side) { return AUTOMATION_SLOTS; }
	@Override public boolean canPlaceItemThroughFace(int slot, ItemStack stack, @Nullable Direction side) { return canPlaceItem(slot, stack); }
	@Override public boolean canTakeItemThroughFace(int slot, ItemStack stack, Direction side) { return slot >= 0 && slot < items.size(); }

	/**
	 * The fast kind accepts everything. With an empty template the setting decides. Otherwise
	 * matchItemComponents picks exact item plus components or item type only. For example, with a
	 * renamed diamond sword as template, only the identically named sword passes when the setting
	 * is true, and any diamond sword passes when it is false.
	 */
	private boolean accepts(ItemStack incoming) {
		if (kind != SmartHopperBlock.Kind.FILTER) return true;
		ItemStack filter = template.getItem(0);
		if (filter.isEmpty()) return FendeNo.SETTINGS.emptyFilterAcceptsAll;
		return FendeNo.SETTINGS.matchItemComponents
			? ItemStack.isSameItemSameComponents(filter, incoming)
			: filter.is(incoming.getItem());
	}

	/**
	 * The block's centre, used by vanilla hopper code as this hopper's position.
	 */
	@Override public double getLevelX() { return worldPosition.getX() + 0.5D; }
	@Override public double getLevelY() { return worldPosition.getY() + 0.5D; }
	@Override public double getLevelZ() { return worldPosition.getZ() + 0.5D; }
	@Override public boolean isGridAligned() { return true; }

	public static void serverTick(Level level, BlockPos pos, BlockState state, SmartHopperBlockEntity hopper) {
		// A disabled hopper does nothing and its cooldown does not count down.
		if (!state.getValue(HopperBlock.ENABLED)) return;
		// Decrementing before the check makes a cooldown of 8 act on the eighth tick after it was
		// set; a value of 0 or 1 acts every tick.
		if (hopper.cooldown > 0) hopper.cooldown--;
		if (hopper.cooldown > 0) return;

		boolean moved = hopper.push(level, pos, state);
		// The |= runs suckInItems even after a successful push, so one tick can both push and
		// pull.
		moved |= HopperBlockEntity.suckInItems(level, hopper);
		if (!moved) moved = hopper.pullFromFabricStorage(level, pos);
		if (moved) {
			// The cooldown only restarts after a move, so an idle hopper retries every tick.
			hopper.cooldown = hopper.kind == SmartHopperBlock.Kind.FAST ? FendeNo.SETTINGS.fastCooldownTicks : 8;
			hopper.setChanged();
		}
	}

	/**
	 * Moves at most one item, scanning slots from 0. A vanilla Container at the destination takes
	 * priority, and when one exists the Fabric storage is not tried even if nothing fit.
	 */
	private boolean push(Level level, BlockPos pos, BlockState state) {
		Direction output = state.getValue(HopperBlock.FACING);
		BlockPos destination = pos.relative(output);
		Direction inputSide = output.getOpposite();

		Container container = HopperBlockEntity.getContainerAt(level, destination);
		if (container != null) {
			for (int slot = 0; slot < items.size(); slot++) {
				ItemStack source = items.get(slot);
				if (source.isEmpty() || !canTakeItemThroughFace(slot, source, output)) continue;
				// Offers a one-item copy and only removes from the slot when the whole copy was
				// accepted.
				ItemStack leftover = HopperBlockEntity.addItem(this, container, source.copyWithCount(1), inputSide);
				if (leftover.isEmpty()) {
					removeItem(slot, 1);
					container.setChanged();
					return true;
				}
			}
			return false;
		}

		Storage<ItemVariant> storage = ItemStorage.SIDED.find(level, destination, inputSide);
		if (storage == null) return false;

		for (int slot = 0; slot < items.size(); slot++) {
			ItemStack source = items.get(slot);
			if (source.isEmpty()) continue;
			// If insert does not accept exactly one item, the transaction closes without commit
			// and is rolled back.
			try (Transaction transaction = Transaction.openOuter()) {
				if (storage.insert(ItemVariant.of(source), 1, transaction) == 1) {
					transaction.commit();
					removeItem(slot, 1);
					return true;
				}
			}
		}
		return false;
	}

	private boolean pullFromFabricStorage(Level level, BlockPos pos) {
		BlockPos above = pos.above();
		// Vanilla containers above are already handled by suckInItems.
		if (HopperBlockEntity.getContainerAt(level, above) != null) return false;
		Storage<ItemVariant> storage = ItemStorage.SIDED.find(level, above, Direction.DOWN);
		if (storage == null) return false;

		for (StorageView<ItemVariant> view : storage) {
			if (view.isResourceBlank()) continue;
			ItemVariant variant = view.getResource();
			ItemStack candidate = variant.toStack(1);
			// Checks the filter before extracting, so items that do not match are never touched.
			if (!accepts(candidate)) continue;

			try (Transaction transaction = Transaction.openOuter()) {
				// Leaving the try through continue closes the transaction uncommitted, which
				// undoes the extraction.
				if (view.extract(variant, 1, transaction) != 1) continue;
				// Room is checked before commit, so the source only loses the item when it can be
				// stored here.
				if (!canFit(candidate)) continue;
				transaction.commit();
				// Null source and side insert into any free or matching slot of this container.
				ItemStack leftover = HopperBlockEntity.addItem(null, this, candidate, null);
				return leftover.isEmpty();
			}
		}
		return false;
	}

	/**
	 * Returns true at the first empty slot or partial stack of the same item and components. For
	 * example, 63 of 64 stone fits one more, while a full 64 does not.
	 */
	private boolean canFit(ItemStack incoming) {
		if (!accepts(incoming)) return false;
		for (ItemStack existing : items) {
			if (existing.isEmpty()) return true;
			if (ItemStack.isSameItemSameComponents(existing, incoming) && existing.getCount() < existing.getMaxStackSize()) return true;
		}
		return false;
	}
}
