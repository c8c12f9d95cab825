// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import java.util.*;
import net.minecraft.world.level.block.*;

public record BlockEntityType<T extends BlockEntity>(Set<Block> blocks) {
}
