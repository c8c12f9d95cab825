/*
 * Shows a settings screen with three buttons and a Done button; each of the three changes one
 * shared setting, saves it to disk and relabels itself. Rendering draws the title above the
 * buttons and a note between them. Closing saves once more and returns to the screen that opened
 * this one.
 */
package de.fendeno.client;

import de.fendeno.FendeNo;
import de.fendeno.core.HopperSettings;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class FendeNoConfigScreen extends Screen {
    private final Screen parent;
    /**
     * Works on the same object as FendeNo.SETTINGS, so each change applies at once without a
     * reload.
     */
    private final HopperSettings config = FendeNo.SETTINGS;

    public FendeNoConfigScreen(Screen parent) {
        super(Component.literal("Smart Hoppers - Einstellungen"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        super.init();
        // Centers a column of 240-pixel-wide buttons: x starts 120 pixels left of the middle, rows
        // sit 28 pixels apart, and Done sits lower at +106.
        int x = width / 2 - 120;
        int y = height / 2 - 66;
        addRenderableWidget(Button.builder(Component.literal("Fast-Hopper: " + config.fastCooldownTicks + " Tick(s) pro Transfer"), button -> {
            // Cycles the cooldown through 1, 2, ... 8 and then back to 1, and save also clamps it
            // into 1..8.
            config.fastCooldownTicks = config.fastCooldownTicks == 8 ? 1 : config.fastCooldownTicks + 1;
            config.save();
            // The label is built by string concatenation when the button is made, so it must be
            // rebuilt here after each change.
            button.setMessage(Component.literal("Fast-Hopper: " + config.fastCooldownTicks + " Tick(s) pro Transfer"));
        }).bounds(x, y, 240, 20).build());
        addRenderableWidget(Button.builder(Component.literal("Komponenten abgleichen: " + (config.matchItemComponents ? "AN" : "AUS")), button -> {
            config.matchItemComponents = !config.matchItemComponents;
            config.save();
            button.setMessage(Component.literal("Komponenten abgleichen: " + (config.matchItemComponents ? "AN" : "AUS")));
        }).bounds(x, y + 28, 240, 20).build());
        addRenderableWidget(Button.builder(Component.literal("Leerer Filter erlaubt alles: " + (config.emptyFilterAcceptsAll ? "JA" : "NEIN")), button -> {
            config.emptyFilterAcceptsAll = !config.emptyFilterAcceptsAll;
            config.save();
            button.setMessage(Component.literal("Leerer Filter erlaubt alles: " + (config.emptyFilterAcceptsAll ? "JA" : "NEIN")));
        }).bounds(x, y + 56, 240, 20).build());
        addRenderableWidget(Button.builder(Component.literal("Fertig"), button -> onClose())
            .bounds(x, y + 106, 240, 20).build());
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        super.extractRenderState(graphics, mouseX, mouseY, delta);
        graphics.centeredText(font, title, width / 2, height / 2 - 94, 0xFFFFFFFF);
        graphics.centeredText(font, "Einzelspieler: sofort | Multiplayer: Server-Konfiguration zaehlt", width / 2, height / 2 + 22, 0xFFAAAAAA);
    }

    @Override
    public void onClose() {
        // Saves again so the file matches the fields even when the screen closes without any
        // button being pressed, then hands control back to the parent screen.
        config.save();
        if (minecraft != null) minecraft.gui.setScreen(parent);
    }
}
