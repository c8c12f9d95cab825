// Stand-in for Minecraft.
package net.minecraft.client.gui;

import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;

public class Gui {
	private final Minecraft minecraft;
	public Screen screen;

	public Gui(Minecraft minecraft) { this.minecraft = minecraft; }
	/**
	 * Fixed 427x240 size, not the window's.
	 */
	public void setScreen(Screen screen) { this.screen = screen; if (screen != null) screen.init(minecraft, 427, 240); }
}
