// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
	private BlockState defaultState = new BlockState(this, Map.of());

	/**
	 * Properties are ignored here, unlike Minecraft, where they set the block's behaviour.
	 */
	public Block(Properties properties) { }
	public BlockState defaultBlockState() { return defaultState; }
	protected void registerDefaultState(BlockState state) { defaultState = state; }
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return null; }
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) { return null; }
}
