// Stand-in for Minecraft.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;

public class GuiGraphicsExtractor {
	public final List<String> drawn = new ArrayList<>();

	public void centeredText(Font font, Component text, int x, int y, int color) { drawn.add(text.getString()); }
	public void centeredText(Font font, String text, int x, int y, int color) { drawn.add(text); }
	public void text(Font font, Component text, int x, int y, int color) { drawn.add(text.getString() + " at " + x + "," + y); }
	public void blit(Object pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) { drawn.add(texture + " at " + x + "," + y + ", " + width + "x" + height); }
}
