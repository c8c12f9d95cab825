/*
 * Holds three hopper options, reads them from a pretty-printed JSON file in the loader's config
 * folder, and writes them back. Loading falls back to defaults and writes those out when the file
 * is absent, cannot be read, or parses to null. Every save clamps the cooldown first.
 */
package de.fendeno.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public final class HopperSettings {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("fendeno.json");

    /** Ticks pro Transfer beim Fast-Hopper (1 bis 8, 1 = maximal schnell). */
    public int fastCooldownTicks = 1;
    /** Gleicht auch die Komponenten von Items im Filterinventar ab. */
    public boolean matchItemComponents = false;
    /** Ein leerer Filter akzeptiert wie ein normaler Hopper alles. */
    public boolean emptyFilterAcceptsAll = true;

    public static HopperSettings load() {
        try {
            if (Files.isRegularFile(CONFIG_PATH)) {
                HopperSettings config = GSON.fromJson(Files.readString(CONFIG_PATH, StandardCharsets.UTF_8), HopperSettings.class);
                // An empty file, or one holding only null, parses to null and falls through to the
                // defaults below.
                if (config != null) { config.validate(); return config; }
            }
        } catch (Exception exception) {
            System.err.println("[FendeNo] Konnte Konfiguration nicht lesen: " + exception);
        }
        HopperSettings config = new HopperSettings();
        config.save();
        return config;
    }

    public void validate() {
        // Clamps the cooldown into 1..8: 0 becomes 1, 12 becomes 8, and 5 stays 5.
        fastCooldownTicks = Math.max(1, Math.min(8, fastCooldownTicks));
    }

    public void save() {
        validate();
        try {
            // Creates the config folder first so the write does not fail when the folder is
            // missing. Errors are only logged, so the changed fields stay in memory.
            Files.createDirectories(CONFIG_PATH.getParent());
            Files.writeString(CONFIG_PATH, GSON.toJson(this), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            System.err.println("[FendeNo] Konnte Konfiguration nicht speichern: " + exception);
        }
    }
}
