// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.properties.*;

/**
 * Makes no block entity here, unlike Minecraft's hopper.
 */
public class HopperBlock extends Block {
	public static final Property<Direction> FACING = new Property<>();
	public static final Property<Boolean> ENABLED = new Property<>();

	public HopperBlock(Properties properties) {
		super(properties);
		registerDefaultState(defaultBlockState().setValue(FACING, Direction.DOWN).setValue(ENABLED, true));
	}
}
