// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.inventory.*;

public class Player {
	private final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu containerMenu;

	public Inventory getInventory() { return inventory; }
	/**
	 * Always uses container id 1, unlike Minecraft's server player, which counts ids up.
	 */
	public void openMenu(MenuProvider provider) { containerMenu = provider.createMenu(1, inventory, this); }
}
