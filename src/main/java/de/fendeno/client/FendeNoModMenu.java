/*
 * Gives Mod Menu a factory that opens the settings screen with the current screen as its parent.
 */
package de.fendeno.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public final class FendeNoModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return FendeNoConfigScreen::new;
    }
}
