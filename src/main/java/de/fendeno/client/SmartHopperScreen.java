/*
 * Shows a SmartHopperMenu on an image shortened to 133 pixels. It draws the mod's filter texture
 * when the menu says it filters, and the game's hopper texture otherwise.
 */
package de.fendeno.client;

import de.fendeno.FendeNo;
import de.fendeno.menu.SmartHopperMenu;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

public final class SmartHopperScreen extends AbstractContainerScreen<SmartHopperMenu> {
    private static final Identifier HOPPER_TEXTURE = Identifier.fromNamespaceAndPath("minecraft", "textures/gui/container/hopper.png");
    private static final Identifier FILTER_TEXTURE = FendeNo.id("textures/gui/container/filter_hopper.png");

    public SmartHopperScreen(SmartHopperMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        // The player inventory starts at y = 51, as in the host's hopper.
        imageHeight = 133;
        // Derived from the new height: 133 - 94 = 39 pixels below the image top.
        inventoryLabelY = imageHeight - 94;
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        super.extractBackground(graphics, mouseX, mouseY, delta);
        // Both textures are read as 256x256 sheets from u, v = 0, 0 and drawn at the full image
        // size, which is 176x133 with the default width.
        graphics.blit(RenderPipelines.GUI_TEXTURED, menu.isFiltering() ? FILTER_TEXTURE : HOPPER_TEXTURE, leftPos, topPos, 0, 0, imageWidth, imageHeight, 256, 256);
    }
}
