// Stand-in for Minecraft: the builder is the button being built.
package net.minecraft.client.gui.components;

import java.util.function.*;
import net.minecraft.network.chat.*;

public class Button {
	private Component message;
	private final Consumer<Button> onPress;

	private Button(Component message, Consumer<Button> onPress) { this.message = message; this.onPress = onPress; }
	public static Button builder(Component message, Consumer<Button> onPress) { return new Button(message, onPress); }
	/**
	 * Position and size are dropped; real buttons keep them.
	 */
	public Button bounds(int x, int y, int width, int height) { return this; }
	public Button build() { return this; }
	public Component getMessage() { return message; }
	public void setMessage(Component message) { this.message = message; }
	public void onPress() { onPress.accept(this); }
}
