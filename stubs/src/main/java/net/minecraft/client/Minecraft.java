// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.world.entity.player.*;

public class Minecraft {
	public final Gui gui = new Gui(this);
	public final Font font = new Font();
	public final Player player;

	public Minecraft(Player player) { this.player = player; }
}
