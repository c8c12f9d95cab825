// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class Level {
	private final boolean clientSide;
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	public final List<ItemStack> drops = new ArrayList<>();

	public Level(boolean clientSide) { this.clientSide = clientSide; }
	public boolean isClientSide() { return clientSide; }
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

	public void setBlock(BlockPos pos, BlockState state) {
		BlockState old = states.put(pos, state);
		if (old != null && old.getBlock() == state.getBlock()) return;
		BlockEntity blockEntity = state.getBlock().newBlockEntity(pos, state);
		blockEntities.remove(pos);
		if (blockEntity == null) return;
		blockEntity.setLevel(this);
		blockEntities.put(pos, blockEntity);
	}

	/**
	 * A position without a block entity throws here, whereas Minecraft's removeBlock accepts any
	 * position.
	 */
	public void removeBlock(BlockPos pos) {
		blockEntities.get(pos).preRemoveSideEffects(pos, states.remove(pos));
		blockEntities.remove(pos);
	}

	public void tick() {
		for (BlockEntity entity : List.copyOf(blockEntities.values())) {
			BlockState state = states.get(entity.getBlockPos());
			BlockEntityTicker ticker = state.getBlock().getTicker(this, state, entity.getType());
			if (ticker != null) ticker.tick(this, entity.getBlockPos(), state, entity);
		}
	}
}
