/*
 * Checks the smart hoppers against the Example fixture, which JUnit builds afresh for each test
 * with its own level, player and client. Several tests call run(), Example's scripted walkthrough,
 * and then assert on the state it leaves instead of setting up their own.
 */
package de.fendeno;

import static org.junit.jupiter.api.Assertions.*;

import de.fendeno.block.*;
import de.fendeno.client.*;
import de.fendeno.core.*;
import example.*;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.fabric.api.creativetab.v1.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.*;
import org.junit.jupiter.api.*;

class SmartHoppersTest extends Example {
	final ItemStack dirt = new ItemStack(Items.DIRT, 64);

	@BeforeEach
	void defaults() {
		FendeNo.SETTINGS.fastCooldownTicks = 1;
		FendeNo.SETTINGS.matchItemComponents = false;
		FendeNo.SETTINGS.emptyFilterAcceptsAll = true;
	}

	@Test
	void load() throws Exception {
		// The first entry under each of the three entrypoint keys must be the listed class.
		assertEquals(List.of(FendeNo.class, FendeNoClient.class, FendeNoModMenu.class), List.of("main", "client", "modmenu").stream().map(key -> LOADER.getEntrypoints(key, Object.class).get(0).getClass()).toList());
		assertEquals(List.of(FendeNo.FILTER_BLOCK, FendeNo.FAST_BLOCK), CreativeModeTabEvents.entries(CreativeModeTabs.REDSTONE_BLOCKS));
		String names = new String(getClass().getResourceAsStream("/assets/fendeno/lang/en_us.json").readAllBytes());
		// The expected fragment is built from the block entity's display name text, so the lang
		// file must map that text to Fast Hopper.
		assertTrue(names.contains(this.<SmartHopperBlockEntity>place(1, FAST).getDisplayName().getString() + "\":\"Fast Hopper"));
	}

	@Test
	void settingsFile() throws Exception {
		Path file = LOADER.getConfigDir().resolve("fendeno.json");
		// Deleting first makes load() start with no file; it must then create one, with
		// emptyFilterAcceptsAll on.
		Files.deleteIfExists(file);
		HopperSettings settings = HopperSettings.load();
		settings.fastCooldownTicks = 5;
		assertTrue(Files.exists(file) && settings.emptyFilterAcceptsAll);
		settings.save();
		assertEquals(5, HopperSettings.load().fastCooldownTicks);
		Files.writeString(file, "{\"fastCooldownTicks\": 20}");
		// A stored 20 comes back as 8, so load limits the cooldown.
		assertEquals(8, HopperSettings.load().fastCooldownTicks);
		Files.writeString(file, "{");
		// Unparsable JSON falls back to the default cooldown of 1.
		assertEquals(1, HopperSettings.load().fastCooldownTicks);
	}

	@Test
	void filterHopperHoldsBackWhatTheTemplateRefuses() throws Exception {
		run();
		// In run() the filter hopper's template holds stone, so the fast hopper above it can pass
		// on its stone but keeps its 2 dirt.
		assertEquals("[2 dirt]", slots(at(3)));
	}

	@Test
	void filterRulesForComponentsAndAnEmptyTemplate() {
		SmartHopperBlockEntity filter = place(1, FILTER);
		dirt.components.put("custom_name", "Erde");
		FendeNo.SETTINGS.emptyFilterAcceptsAll = false;
		// With emptyFilterAcceptsAll off, an empty template refuses everything.
		assertFalse(filter.canPlaceItem(0, dirt));
		filter.filterInventory().setItem(0, new ItemStack(Items.DIRT, 1));
		// A plain one-dirt template accepts the named dirt while components are not compared.
		assertTrue(filter.canPlaceItem(0, dirt));
		FendeNo.SETTINGS.matchItemComponents = true;
		// Once components are compared, the custom_name entry makes the stacks differ.
		assertFalse(filter.canPlaceItem(0, dirt));
	}

	@Test
	void fastHopperMovesEveryCooldown() {
		FendeNo.SETTINGS.fastCooldownTicks = 3;
		place(2, FAST, dirt);
		place(1, OFF);
		// The disabled hopper below only collects; with a 3-tick cooldown, 7 ticks allow three
		// moves of one dirt each.
		tick(7);
		assertEquals("[3 dirt]", slots(at(1)));
	}

	@Test
	void fabricStoragePushedIntoAndPulledFrom() throws Exception {
		run();
		assertEquals("[9 stone]", slots(storage));
		storages.put(pos(11), storage);
		place(10, FAST);
		tick(1);
		// The same storage, now registered above a new fast hopper at y = 10, gives it one stone
		// on the first tick.
		assertEquals("[1 stone]", slots(at(10)));
	}

	@Test
	void saveAndLoad() {
		SmartHopperBlockEntity hopper = place(2, FILTER, dirt), copy = place(5, FILTER, dirt.copy(), dirt.copy());
		hopper.filterInventory().setItem(0, dirt.copy());
		place(1, OFF);
		tick(1);
		ValueOutput saved = new ValueOutput();
		hopper.save(saved);
		copy.load(saved);
		copy.save(saved);
		// One tick moves one dirt down, leaving 63. Loading replaces both of copy's 64-dirt
		// stacks, the template comes back as a single dirt, and the cooldown saved is 8 even
		// though fastCooldownTicks is 1.
		assertEquals("[63 dirt]1 dirt8", slots(copy) + copy.filterInventory().getItem(0) + saved.getIntOr("TransferCooldown", 0));
	}

	@Test
	void menuShiftClickTakesOnlyWhatTheFilterTakes() throws Exception {
		run();
		// The player's 16 dirt stay in the inventory after run()'s shift-clicks, because the
		// template holds stone.
		assertEquals("[16 dirt]", slots(player.getInventory()));
	}

	@Test
	void hopperScreens() {
		for (var type : List.of(FendeNo.FILTER_MENU, FendeNo.FAST_MENU)) {
			MenuScreens.create(type, minecraft, 1, Component.literal("T"));
			boolean filter = type == FendeNo.FILTER_MENU;
			// Filter menus have one slot more than fast ones, 42 against 41.
			assertEquals(filter ? 42 : 41, ((SmartHopperScreen) minecraft.gui.screen).getMenu().slots.size());
			// On the 427x240 screen the 176x133 image sits at (427 - 176) / 2 = 125 and (240 -
			// 133) / 2 = 53; the title is 8, 6 further in, and the inventory label is 39 below the
			// top, at 92.
			assertEquals("[" + (filter ? "fendeno:textures/gui/container/filter_" : "minecraft:textures/gui/container/") + "hopper.png at 125,53, 176x133, T at 133,59, container.inventory at 133,92]", draw().toString());
		}
	}

	@Test
	void settingsScreenButtonsChangeTheFileAndDoneReturns() throws Exception {
		// Starting from 8, one press of each button in run() must leave the file with cooldown 1,
		// components on and empty-filter off, and Done must bring back the hopper screen.
		FendeNo.SETTINGS.fastCooldownTicks = 8;
		run();
		HopperSettings saved = HopperSettings.load();
		assertTrue(minecraft.gui.screen instanceof SmartHopperScreen && saved.fastCooldownTicks == 1 && saved.matchItemComponents && !saved.emptyFilterAcceptsAll);
	}

	@Test
	void breakingDropsItemsAndTemplate() throws Exception {
		run();
		// The removed filter hopper drops its 7 stone first, then the single stone from its
		// template.
		assertEquals("[7 stone, 1 stone]", level.drops.toString());
	}
}
