// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.*;

public class BlockEntity {
	private final BlockEntityType<?> type;
	protected final BlockPos worldPosition;
	protected Level level;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; this.worldPosition = pos; }
	public BlockEntityType<?> getType() { return type; }
	public BlockPos getBlockPos() { return worldPosition; }
	public Level getLevel() { return level; }
	public void setLevel(Level level) { this.level = level; }
	/**
	 * Does nothing here, unlike Minecraft, which marks the block entity's data dirty.
	 */
	public void setChanged() { }
	public void preRemoveSideEffects(BlockPos pos, BlockState state) { if (this instanceof Container container) Containers.dropContents(level, pos, container); }
	protected void loadAdditional(ValueInput input) { }
	protected void saveAdditional(ValueOutput output) { }
	public void load(ValueInput input) { loadAdditional(input); }
	public void save(ValueOutput output) { saveAdditional(output); }
}
