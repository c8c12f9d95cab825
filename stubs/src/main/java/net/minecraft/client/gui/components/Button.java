// Stand-in for Minecraft: the builder is the button being built.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.*;

public class Button {
	public interface OnPress {
		void onPress(Button button);
	}

	private Component message;
	private final OnPress onPress;

	private Button(Component message, OnPress onPress) { this.message = message; this.onPress = onPress; }
	public static Button builder(Component message, OnPress onPress) { return new Button(message, onPress); }
	public Button bounds(int x, int y, int width, int height) { return this; }
	public Button build() { return this; }
	public Component getMessage() { return message; }
	public void setMessage(Component message) { this.message = message; }
	public void onPress() { onPress.onPress(this); }
}
