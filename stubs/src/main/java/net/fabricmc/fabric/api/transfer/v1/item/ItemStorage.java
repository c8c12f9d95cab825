// Stand-in for Fabric API.
package net.fabricmc.fabric.api.transfer.v1.item;

import java.util.*;
import net.fabricmc.fabric.api.transfer.v1.storage.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;

public class ItemStorage {
	public static final Lookup SIDED = new Lookup();

	public interface Provider {
		Storage<ItemVariant> find(Level level, BlockPos pos, Direction side);
	}

	public static class Lookup extends ArrayList<Provider> implements Provider {
		/**
		 * Polls all providers in order; Fabric's lookup matches blocks first.
		 */
		public Storage<ItemVariant> find(Level level, BlockPos pos, Direction side) { return stream().map(provider -> provider.find(level, pos, side)).filter(Objects::nonNull).findFirst().orElse(null); }
	}
}
