// Stand-in for Fabric API.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public class CreativeModeTabEvents {
	private static final Map<Identifier, Event> EVENTS = new HashMap<>();

	public static Event modifyOutputEvent(Identifier tab) { return EVENTS.computeIfAbsent(tab, key -> new Event()); }

	public static List<Block> entries(Identifier tab) {
		List<Block> entries = new ArrayList<>();
		modifyOutputEvent(tab).forEach(listener -> listener.accept(entries::add));
		return entries;
	}

	public static class Event extends ArrayList<Consumer<Consumer<Block>>> {
		public void register(Consumer<Consumer<Block>> listener) { add(listener); }
	}
}
