/*
 * Drives Pack Maker through its screen with host commands. Before each test the setup opens the
 * mod screen, scrolls the sidebar to Pack Maker, selects the first image and continues, so every
 * test starts on the naming modal with placeholder_a selected. The tests then create packs under
 * the game folder's resourcepacks directory, rename an image in a second modal, check that the
 * image grid and the name list are clipped, and reject a blank name. Written files land in the
 * per-test temporary game folder from GameTestBase. Tiles added to LocalImageLoader.LOADED_IMAGES
 * go into a static list.
 */
package com.gartelix;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gartelix.modules.packmaker.LocalImageLoader;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_2960;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PackMakerTest extends GameTestBase {

    /** Opens the screen, scrolls the sidebar down to Pack Maker, selects the first image and continues. */
    @BeforeEach
    void openModalWithFirstImage() {
        run("key 345", "scroll 50 100 -10", "click 50 229", "click 200 50", "click 400 330");
        // The modal's heading in the frame text confirms that the setup reached it before any test
        // clicks.
        assertTrue(shot().contains("NAME AND CREATE PACK"));
    }

    @Test
    void writesPackFromPlaceholderImage() throws Exception {
        // Creates the pack with the default names. The folder is LVR_Custom_Pack, and the image
        // keeps its own name, placeholder_a.
        run("click 400 335");

        Path pack = gameDir.resolve("resourcepacks/LVR_Custom_Pack");
        JsonObject meta = JsonParser.parseString(Files.readString(pack.resolve("pack.mcmeta"))).getAsJsonObject().getAsJsonObject("pack");
        // pack.mcmeta must hold pack_format 15 and the pack name as its description.
        assertEquals(15, meta.get("pack_format").getAsInt());
        assertEquals("LVR_Custom_Pack", meta.get("description").getAsString());
        byte[] image;
        // The bundled image's bytes must arrive unchanged in both the item and the block texture
        // folders.
        try (InputStream in = getClass().getResourceAsStream("/assets/lvr/textures/pack/placeholder_a.png")) {
            image = in.readAllBytes();
        }
        assertArrayEquals(image, Files.readAllBytes(pack.resolve("assets/minecraft/textures/item/placeholder_a.png")));
        assertArrayEquals(image, Files.readAllBytes(pack.resolve("assets/minecraft/textures/block/placeholder_a.png")));
        assertTrue(shot().contains("Pack created: LVR_Custom_Pack"));
    }

    @Test
    void secondPackUsesTheNamesTypedInItsOwnModal() {
        // After the first pack is made, the test goes back to the grid, selects an image again and
        // opens a new modal. One frame is drawn before its name field is clicked.
        run("click 400 335", "click 200 50", "click 400 330");
        shot();
        run("click 260 70");
        // One backspace, key 259, per character of the default name empties the field before the
        // new name is typed.
        for (int i = 0; i < "placeholder_a".length(); i++) run("key 259");
        run("type second_item", "click 400 335");

        // The image lands in the same pack folder under the name typed in the second modal.
        assertTrue(Files.exists(gameDir.resolve("resourcepacks/LVR_Custom_Pack/assets/minecraft/textures/item/second_item.png")));
    }

    /** Goes back to the grid (image A stays selected) with 78 more images, eight rows in all. */
    private void backToGridWithEightRows() {
        run("click 204 333");
        // Tiles 10 to 87 add the 78 entries the method comment counts.
        for (int i = 10; i < 88; i++) LocalImageLoader.LOADED_IMAGES.add(new class_2960("lvr", "textures/pack/tile_" + i + ".png"));
    }

    @Test
    void tilesScrolledOutOfTheGridTakeNoClicks() {
        backToGridWithEightRows();
        // After one scroll step, the clicks at y 30 and y 325 fall on tiles outside the visible
        // grid, so only image A stays selected.
        run("scroll 400 200 -1", "click 240 30", "click 240 325");
        assertTrue(shot().contains("Continue  (1 images selected)"));

        // A click inside the visible grid still selects a tile and raises the count to 2.
        run("click 200 70");
        assertTrue(shot().contains("Continue  (2 images selected)"));
    }

    @Test
    void nameFieldsShowOnlyWhollyInsideTheList() {
        backToGridWithEightRows();
        // Clicks every 40 pixels from x 240 to 440 along y 60 select further tiles before
        // continuing to the modal.
        for (int x = 240; x <= 440; x += 40) run("click " + x + " 60");
        run("click 400 330");
        String frame = shot();
        // tile_13's field is the last one drawn, at y 262. tile_14's field would be only partly
        // inside the list, so it is not drawn at all.
        assertTrue(frame.contains("234 262 tile_13"));
        assertFalse(frame.contains("tile_14"));

        // Two scroll steps move tile_14 into that slot and push placeholder_a's field out past the
        // top.
        run("scroll 400 150 -2");
        frame = shot();
        assertTrue(frame.contains("234 262 tile_14"));
        assertFalse(frame.contains("placeholder_a"));
    }

    @Test
    void blankNamesKeepTheModalOpen() {
        run("click 260 70");
        for (int i = 0; i < "placeholder_a".length(); i++) run("key 259");
        // After the field is emptied, three spaces are typed. A name of only whitespace counts as
        // blank, so create shows the warning, keeps the modal open and writes no resourcepacks
        // folder.
        run("type   ", "click 400 335");

        String frame = shot();
        assertTrue(frame.contains("No name entered!"));
        assertTrue(frame.contains("NAME AND CREATE PACK"));
        assertFalse(Files.exists(gameDir.resolve("resourcepacks")));
    }
}
