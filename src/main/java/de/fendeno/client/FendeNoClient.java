/*
 * Registers SmartHopperScreen as the screen for both the filter menu and the fast menu when the
 * client starts.
 */
package de.fendeno.client;

import de.fendeno.FendeNo;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.gui.screens.MenuScreens;

public final class FendeNoClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        MenuScreens.register(FendeNo.FILTER_MENU, SmartHopperScreen::new);
        MenuScreens.register(FendeNo.FAST_MENU, SmartHopperScreen::new);
    }
}
