package com.gartelix.modules.packmaker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3298;

public class LocalImageLoader {

    public static final List<class_2960> LOADED_IMAGES = new ArrayList<>();

    /**
     * Rebuilds LOADED_IMAGES from scratch on every call; on any failure the list may be left empty
     * or partly filled.
     */
    public static void loadLocalImages() {
        // Clearing first keeps ids from being duplicated when this is called again.
        LOADED_IMAGES.clear(); // Limpiamos la lista para no duplicar datos si recargas

        try {
            // 1. Obtenemos el gestor de recursos del juego
            var manager = class_310.method_1551().method_1478();

            // 2. Le pedimos a Minecraft que busque todos los archivos que terminen en ".png"
            // dentro de la ruta "textures/pack"
            Map<class_2960, class_3298> resources = manager.method_14488("textures/pack", resourceId -> resourceId.method_12832().endsWith(".png"));

            // 3. Filtramos para quedarnos SOLO con las imágenes que vienen del mod ("lvr")
            for (class_2960 id : resources.keySet()) {
                // Only ids in the "lvr" namespace are kept; matching files from other namespaces
                // are ignored.
                if (id.method_12836().equals("lvr")) {
                    LOADED_IMAGES.add(id);
                }
            }
        } catch (Exception e) {
            // Errors are only printed, never rethrown, so callers cannot tell a failed load from a
            // folder with no images.
            e.printStackTrace();
        }
    }
}
