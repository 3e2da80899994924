package com.gartelix.config;

import com.gartelix.LVRClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Keeps the one LVRConfig that every module reads, and stores it as lvr.json in the config folder.
 */
public class ConfigManager {
    /**
     * Pretty printing keeps lvr.json readable and editable by hand.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * A fresh LVRConfig until load() runs; fields missing from the file keep their defaults.
     */
    public static LVRConfig config = new LVRConfig();

    private static Path configFile() {
        return FabricLoader.getInstance().getConfigDir().resolve("lvr.json");
    }

    public static void load() {
        Path file = configFile();
        // Reset first, so a missing or unreadable file leaves the defaults rather than the
        // settings from an earlier load.
        config = new LVRConfig();
        if (!Files.exists(file)) return;
        try (Reader reader = Files.newBufferedReader(file)) {
            LVRConfig loaded = GSON.fromJson(reader, LVRConfig.class);
            // Gson gives null for an empty file; the defaults then stay.
            if (loaded != null) config = loaded;
        } catch (IOException | RuntimeException e) {
            // RuntimeException also covers malformed JSON, which Gson reports as
            // JsonSyntaxException.
            LVRClient.LOGGER.warn("Could not read {}, using the default settings: {}", file, e.toString());
        }
    }

    public static void save() {
        Path file = configFile();
        try {
            // Creates the config folder if it is absent, so the first save can succeed.
            Files.createDirectories(file.getParent());
            try (Writer writer = Files.newBufferedWriter(file)) {
                GSON.toJson(config, writer);
            }
        } catch (IOException e) {
            LVRClient.LOGGER.error("Could not save {}", file, e);
        }
    }
}
