/*
 * Registers two hopper variants, a filter hopper and a fast hopper, each with a block, a block
 * item, a block entity type and a menu type under the mod namespace, and loads the shared
 * settings. All registration happens in static field initializers, which run in the order they are
 * written. SETTINGS and the blocks must therefore come before the block entity types that
 * reference them. onInitialize only adds both blocks to the redstone creative tab.
 */
package de.fendeno;

import de.fendeno.block.SmartHopperBlock;
import de.fendeno.block.SmartHopperBlockEntity;
import de.fendeno.core.HopperSettings;
import de.fendeno.menu.SmartHopperMenu;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FendeNo implements ModInitializer {
	public static final String MOD_ID = "fendeno";
	public static final Logger LOGGER = LoggerFactory.getLogger("FendeNo");
	/**
	 * Loaded once and read by every hopper block entity for filter matching and the fast cooldown.
	 */
	public static final HopperSettings SETTINGS = HopperSettings.load();

	/**
	 * registerBlock registers both the block and its item under the same id.
	 */
	public static final SmartHopperBlock FILTER_BLOCK = registerBlock(
		"filter_hopper", SmartHopperBlock.Kind.FILTER
	);
	public static final SmartHopperBlock FAST_BLOCK = registerBlock(
		"fast_hopper", SmartHopperBlock.Kind.FAST
	);

	/**
	 * The factory passes the matching Kind, so this type only ever builds filter block entities;
	 * FILTER_BLOCK is already set because it is declared above.
	 */
	public static final BlockEntityType<SmartHopperBlockEntity> FILTER_ENTITY = Registry.register(
		BuiltInRegistries.BLOCK_ENTITY_TYPE,
		id("filter_hopper"),
		FabricBlockEntityTypeBuilder.create(
			(pos, state) -> new SmartHopperBlockEntity(SmartHopperBlock.Kind.FILTER, pos, state),
			FILTER_BLOCK
		).build()
	);

	public static final BlockEntityType<SmartHopperBlockEntity> FAST_ENTITY = Registry.register(
		BuiltInRegistries.BLOCK_ENTITY_TYPE,
		id("fast_hopper"),
		FabricBlockEntityTypeBuilder.create(
			(pos, state) -> new SmartHopperBlockEntity(SmartHopperBlock.Kind.FAST, pos, state),
			FAST_BLOCK
		).build()
	);

	/**
	 * The boolean tells SmartHopperMenu whether it is the filter variant, the same flag createMenu
	 * passes on the block entity side.
	 */
	public static final MenuType<SmartHopperMenu> FILTER_MENU = Registry.register(
		BuiltInRegistries.MENU,
		id("filter_hopper"),
		new MenuType<>((containerId, inventory) -> new SmartHopperMenu(containerId, inventory, true), FeatureFlagSet.of())
	);
	public static final MenuType<SmartHopperMenu> FAST_MENU = Registry.register(
		BuiltInRegistries.MENU,
		id("fast_hopper"),
		new MenuType<>((containerId, inventory) -> new SmartHopperMenu(containerId, inventory, false), FeatureFlagSet.of())
	);

	/**
	 * For example, id("fast_hopper") yields fendeno:fast_hopper.
	 */
	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}

	private static SmartHopperBlock registerBlock(String name, SmartHopperBlock.Kind kind) {
		Identifier id = id(name);
		// Block and item share one id path but live in different registries, so the two
		// registrations do not collide.
		ResourceKey<Block> blockKey = ResourceKey.create(Registries.BLOCK, id);
		SmartHopperBlock block = Registry.register(
			BuiltInRegistries.BLOCK,
			id,
			new SmartHopperBlock(kind, BlockBehaviour.Properties.ofFullCopy(Blocks.HOPPER).setId(blockKey))
		);

		ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, id);
		Registry.register(
			BuiltInRegistries.ITEM,
			id,
			new BlockItem(block, new Item.Properties().useBlockDescriptionPrefix().setId(itemKey))
		);
		return block;
	}

	@Override
	public void onInitialize() {
		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.REDSTONE_BLOCKS).register(entries -> {
			entries.accept(FILTER_BLOCK);
			entries.accept(FAST_BLOCK);
		});
		LOGGER.info("Smart Hoppers 1.0.0 geladen. Filter und Fast Hopper registriert.");
	}
}
