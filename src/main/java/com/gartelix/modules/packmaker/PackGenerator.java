/*
 * Creates a folder named packName in the client's resource pack directory, writes pack.mcmeta with
 * the pack format and the name as description, then copies each entry's image from the loaded
 * resources to its texture path. Any IOException, a missing image included, stops the remaining
 * copies and is only logged; files already written stay in place.
 */
package com.gartelix.modules.packmaker;

import com.gartelix.LVRClient;
import com.google.gson.JsonObject;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_310;

/**
 * Writes a resource pack folder that puts the chosen images in place of item and block textures.
 */
public class PackGenerator {

    /**
     * One image to copy: to textures/block/name.png when block is set, else to textures/item/name.png.
     */
    public record PackEntry(class_2960 image, String name, boolean block) {}

    /** Pack format of Minecraft 1.20.1. */
    private static final int PACK_FORMAT = 15;

    /**
     * A pack of the same name is reused: createDirectories accepts existing folders, writeString
     * overwrites pack.mcmeta, and each copy replaces an existing file.
     */
    public static void generatePack(String packName, List<PackEntry> entries) {
        class_310 client = class_310.method_1551();
        Path pack = client.method_1479().resolve(packName);
        try {
            Files.createDirectories(pack);
            JsonObject meta = new JsonObject();
            meta.addProperty("pack_format", PACK_FORMAT);
            meta.addProperty("description", packName);
            JsonObject mcmeta = new JsonObject();
            mcmeta.add("pack", meta);
            // The file holds {"pack":{"pack_format":15,"description":packName}}.
            Files.writeString(pack.resolve("pack.mcmeta"), mcmeta.toString());

            for (PackEntry entry : entries) {
                // A name "stone" with block false lands at
                // assets/minecraft/textures/item/stone.png.
                Path target = pack.resolve("assets/minecraft/textures/" + (entry.block() ? "block" : "item") + "/" + entry.name() + ".png");
                Files.createDirectories(target.getParent());
                // An image the resource manager can't find becomes a FileNotFoundException, so it
                // reaches the same catch as other I/O errors.
                try (InputStream in = client.method_1478().method_14486(entry.image())
                        .orElseThrow(() -> new FileNotFoundException(entry.image().toString())).method_14482()) {
                    Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        } catch (IOException e) {
            LVRClient.LOGGER.error("Could not create the resource pack {}", packName, e);
        }
    }
}
