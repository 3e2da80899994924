/*
 * Each test drives the client through text commands given to run, then checks the mod's state
 * through lvr and client. The tests cover several behaviours: the client entrypoint fills
 * LVRClient and the FPS line draws; right control (GLFW key 345) opens LVRScreen once per press;
 * Escape (key 256) steps back from the Mod Menu screen to its parent; settings persist across
 * restart; and an unparsable config/lvr.json leaves defaults. Commands act in order, each on
 * whatever screen the earlier ones left open.
 */
package com.gartelix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gartelix.config.ConfigManager;
import com.gartelix.gui.LVRScreen;
import com.gartelix.render.LVRShaders;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_3675;
import net.minecraft.class_437;

import org.junit.jupiter.api.Test;

class StartTest extends GameTestBase {

    @Test
    void clientEntrypointBuildsEveryModuleAndHooksTheHud() throws Exception {
        // getFields returns only public fields, inherited ones included; statics are skipped, so
        // every public instance field must be set after start, and a null one fails under its own
        // name.
        for (Field field : LVRClient.class.getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) assertNotNull(field.get(lvr), field.getName());
        }
        assertNotNull(LVRShaders.squircleShader);

        lvr.fpsDisplay.setEnabled(true);
        // The line must be exactly two 4s, then a run of digits, then FPS, so "4 4 60 FPS" passes
        // and "4 4 FPS" does not.
        assertTrue(shot().lines().anyMatch(line -> line.matches("4 4 \\d+ FPS")));
    }

    @Test
    void rightControlOpensTheScreenOncePerPress() {
        run("key 345");
        assertInstanceOf(LVRScreen.class, client.field_1755);

        // Held down after the screen was closed, the key does not open it again.
        class_3675.KEYS_DOWN.add(345);
        run("tick");
        // The screen is closed while 345 stays in KEYS_DOWN, so the three ticks below still see
        // the key held and must leave the screen null.
        client.method_1507(null);
        run("tick 3");
        assertNull(client.field_1755);
        class_3675.KEYS_DOWN.remove(345);
        // Releasing the key and ticking once clears the held state; only then does a fresh key
        // event reopen the screen.
        run("tick", "key 345");
        assertInstanceOf(LVRScreen.class, client.field_1755);
    }

    @Test
    void modMenuScreenReturnsToItsParent() {
        run("key 345");
        class_437 parent = client.field_1755;
        // parent is the LVRScreen opened by the key; the Mod Menu command must open a second,
        // distinct LVRScreen over it.
        run("modmenu");
        assertInstanceOf(LVRScreen.class, client.field_1755);
        assertNotSame(parent, client.field_1755);

        // The first Escape returns to exactly that parent instance, and the second leaves no
        // screen.
        run("key 256");
        assertSame(parent, client.field_1755);
        run("key 256");
        assertNull(client.field_1755);
    }

    @Test
    void sidebarSwitchRebuildsTheShownPanelsToggle() {
        // Drop Settings' panel, its sidebar switch on, then the panel's own toggle (x 180, y 58) off.
        run("key 345", "click 50 137", "click 150 137", "click 300 69");
        assertFalse(lvr.dropSettings.isEnabled());
    }

    @Test
    void settingMadeThroughTheScreenSurvivesARestart() throws Exception {
        // Drop Settings is the sixth sidebar entry, its switch right of the name; the Aspect Ratio
        // panel, shown first, has the stretch slider; Time Changer's slider is dragged to 12000.
        run("key 345", "click 150 137", "drag 323 70 610 70", "scroll 50 100 -10", "click 50 309", "drag 180 60 395 60", "quit");
        // Both values already hold before quitting and are checked again after restart, showing
        // they were written and read back.
        assertTrue(lvr.dropSettings.isEnabled());
        assertEquals(2.0f, lvr.aspectRatio.getStretch());

        restart();
        assertTrue(lvr.dropSettings.isEnabled());
        assertEquals(2.0f, lvr.aspectRatio.getStretch());
        // Time of day was set only through the dragged slider, so it is checked after the restart
        // alone.
        assertEquals(12000L, lvr.timeChanger.getTimeOfDay());
        // Moving the stretch slider did not switch the Aspect Ratio module on, and that off state
        // is what reloads.
        assertFalse(lvr.aspectRatio.isEnabled());
    }

    @Test
    void unreadableConfigFallsBackToDefaults() throws Exception {
        Path file = gameDir.resolve("config/lvr.json");
        Files.createDirectories(file.getParent());
        // Truncated JSON that does not parse; after restart the switch stays off and dropScale
        // keeps 1.0.
        Files.writeString(file, "{\"dropSettingsEnabled\": tru");
        restart();
        assertFalse(lvr.dropSettings.isEnabled());
        assertEquals(1.0f, ConfigManager.config.dropScale);

        // A valid file naming only dropSettingsEnabled turns that on while the absent dropScale
        // still reads 1.0.
        Files.writeString(file, "{\"dropSettingsEnabled\": true}");
        restart();
        assertTrue(lvr.dropSettings.isEnabled());
        assertEquals(1.0f, ConfigManager.config.dropScale);
    }
}
