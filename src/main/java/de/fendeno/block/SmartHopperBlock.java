/*
 * A hopper block whose Kind, fixed when the block is constructed, goes into every
 * SmartHopperBlockEntity it creates and decides which block entity type gets the server tick.
 * Using the block without an item opens its block entity as a menu, on the server side only.
 */
package de.fendeno.block;

import de.fendeno.FendeNo;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.HopperBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jspecify.annotations.Nullable;

public final class SmartHopperBlock extends HopperBlock {
	public enum Kind { FILTER, FAST }

	private final Kind kind;

	/**
	 * Kind is stored per block object, so a FILTER block can never create a FAST entity.
	 */
	public SmartHopperBlock(Kind kind, BlockBehaviour.Properties properties) {
		super(properties);
		this.kind = kind;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new SmartHopperBlockEntity(kind, pos, state);
	}

	// Only the server ticks, and only the block entity type of this kind.
	@Override
	@SuppressWarnings("unchecked")
	public <T extends BlockEntity> @Nullable BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
		if (level.isClientSide() || type != (kind == Kind.FILTER ? FendeNo.FILTER_ENTITY : FendeNo.FAST_ENTITY)) return null;
		// The unchecked cast relies on the check above: this ticker is handed out only for this
		// kind's entity type, and serverTick takes a SmartHopperBlockEntity.
		return (BlockEntityTicker<T>) (BlockEntityTicker<SmartHopperBlockEntity>) SmartHopperBlockEntity::serverTick;
	}

	@Override
	public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
		// SUCCESS comes back on both sides, and also when no SmartHopperBlockEntity stands at pos,
		// in which case no menu opens.
		if (!level.isClientSide() && level.getBlockEntity(pos) instanceof SmartHopperBlockEntity hopper) player.openMenu(hopper);
		return InteractionResult.SUCCESS;
	}
}
