// The start, and the host's part that the tests share.
package example;

import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import com.terraformersmc.modmenu.api.*;
import de.fendeno.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.creativetab.v1.*;
import net.fabricmc.fabric.api.transfer.v1.item.*;
import net.fabricmc.fabric.api.transfer.v1.storage.*;
import net.fabricmc.fabric.api.transfer.v1.transaction.*;
import net.fabricmc.loader.api.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class Example {
	public static final FabricLoader LOADER = FabricLoader.getInstance();
	static {
		LOADER.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		LOADER.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
	}
	public static final BlockState FILTER = FendeNo.FILTER_BLOCK.defaultBlockState(), FAST = FendeNo.FAST_BLOCK.defaultBlockState(), OFF = FAST.setValue(HopperBlock.ENABLED, false);
	public final Level level = new Level(false);
	public final Player player = new Player();
	public final Minecraft minecraft = new Minecraft(player);
	public final Map<BlockPos, ContainerStorage> storages = new HashMap<>();
	public final ContainerStorage storage = new ContainerStorage();

	public Example() { ItemStorage.SIDED.add((at, pos, side) -> at == level ? storages.get(pos) : null); }

	public static BlockPos pos(int y) { return new BlockPos(0, y, 0); }
	public <T> T at(int y) { return (T) level.getBlockEntity(pos(y)); }
	public void tick(int times) { for (int i = 0; i < times; i++) level.tick(); }

	public <T> T place(int y, BlockState state, ItemStack... items) {
		level.setBlock(pos(y), state);
		for (int slot = 0; slot < items.length; slot++) this.<Container>at(y).setItem(slot, items[slot]);
		return at(y);
	}

	public List<String> draw() {
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
		minecraft.gui.screen.extractRenderState(graphics, 0, 0, 0);
		return graphics.drawn;
	}

	public static String slots(Container container) {
		return IntStream.range(0, container.getContainerSize()).mapToObj(container::getItem).filter(stack -> !stack.isEmpty()).toList().toString();
	}

	public static void main(String[] args) throws Exception { new Example().run(); }

	public void run() throws Exception {
		System.out.println("1. Blocks " + BuiltInRegistries.BLOCK.keySet() + ", redstone tab " + CreativeModeTabEvents.entries(CreativeModeTabs.REDSTONE_BLOCKS).stream().map(BuiltInRegistries.BLOCK::getKey).toList());
		storages.put(pos(0), storage);
		place(1, FAST);
		MenuProvider filter = place(2, FILTER);
		place(3, FAST, new ItemStack(Items.DIRT, 2), new ItemStack(Items.STONE, 3));
		player.getInventory().setItem(9, new ItemStack(Items.DIRT, 16));
		player.getInventory().setItem(10, new ItemStack(Items.STONE, 16));
		FILTER.getBlock().useWithoutItem(FILTER, level, pos(2), player, new BlockHitResult(pos(2)));
		AbstractContainerMenu menu = player.containerMenu;
		menu.slots.get(5).setByPlayer(new ItemStack(Items.STONE, 1));
		System.out.println("3. Shift-clicks move " + menu.quickMoveStack(player, 6) + " dirt and " + menu.quickMoveStack(player, 7));
		tick(10);
		System.out.println("4. After 10 ticks: " + slots(at(3)) + slots(at(2)) + slots(at(1)) + slots(storage));
		MenuScreens.create(menu.getType(), minecraft, menu.containerId, filter.getDisplayName());
		System.out.println("5. " + draw());
		Screen parent = minecraft.gui.screen;
		minecraft.gui.setScreen(LOADER.getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(parent));
		List<Button> buttons = minecraft.gui.screen.renderables;
		buttons.forEach(Button::onPress);
		System.out.println("6. " + buttons.stream().map(button -> button.getMessage().getString()).toList() + Files.readString(LOADER.getConfigDir().resolve("fendeno.json")) + ", Done returns to the parent: " + (minecraft.gui.screen == parent));
		level.removeBlock(pos(2));
		System.out.println("7. The removed filter hopper drops " + level.drops);
	}

	public static class ContainerStorage extends SimpleContainer implements Storage<ItemVariant> {
		public ContainerStorage() { super(1); }

		public long insert(ItemVariant resource, long maxAmount, Transaction transaction) {
			keep(transaction);
			return maxAmount - HopperBlockEntity.addItem(null, this, resource.toStack((int) maxAmount), null).getCount();
		}

		public Iterator<StorageView<ItemVariant>> iterator() {
			return List.<StorageView<ItemVariant>>of(new StorageView<>() {
				public boolean isResourceBlank() { return isEmpty(); }
				public ItemVariant getResource() { return ItemVariant.of(getItem(0)); }

				public long extract(ItemVariant resource, long maxAmount, Transaction transaction) {
					if (!resource.equals(getResource())) return 0;
					keep(transaction);
					return removeItem(0, (int) maxAmount).getCount();
				}
			}).iterator();
		}

		private void keep(Transaction transaction) {
			ItemStack before = getItem(0).copy();
			transaction.onAbort(() -> setItem(0, before));
		}
	}
}
