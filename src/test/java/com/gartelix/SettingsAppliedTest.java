/*
 * Sets six modules through their setters or their panels and checks the result in what the game
 * draws or reports: the span of item vertices, swing flags after ticks, status-effect textures in
 * a frame, render batches, sidebar pixels, and the world's time of day. Most tests pair a reading
 * with the module off against one with it on. The swing, time and drop tests also show that a
 * setting has no effect while its module is off.
 */
package com.gartelix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1921;
import net.minecraft.class_266;
import net.minecraft.class_2561;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_638;

import org.junit.jupiter.api.Test;

/**
 * Drop Settings, Swing Speed, No Effect Icons, Low Fire, Scoreboard Tweaks and Time Changer, each
 * set as its panel and sidebar switch set it, seen in what the game draws or reads.
 */
class SettingsAppliedTest extends GameTestBase {

    /**
     * Renders a dropped item entity holding class_1802.field_8288 at the origin. It returns the x
     * distance between the first two ITEM vertices, which is one edge of the item's quad.
     */
    private float droppedItemWidth() {
        class_638 world = client.field_1687;
        class_4597.class_4598 buffers = new class_4597.class_4598();
        class_4587 matrices = new class_4587();
        client.field_1731.method_3954(new class_1542(world, 0, 64, 0, new class_1799(class_1802.field_8288)), 0, 0, 0, 0f, 1f, matrices, buffers, 0xF000F0);
        assertTrue(matrices.method_22911());
        List<class_287.Vertex> quad = buffers.vertices(class_1921.ITEM);
        return quad.get(1).x() - quad.get(0).x();
    }

    @Test
    void dropSettingsScalesDroppedItems() {
        // A scale of 2 changes nothing while the module is off, so the width stays 0.5. Once the
        // module is enabled, the width doubles to 1.0.
        lvr.dropSettings.setScale(2.0f);
        assertEquals(0.5f, droppedItemWidth(), 1e-5);
        lvr.dropSettings.setEnabled(true);
        assertEquals(1.0f, droppedItemWidth(), 1e-5);
    }

    @Test
    void swingSpeedChangesOnlyTheLocalPlayersSwing() {
        class_1309 other = new class_1309(client.field_1687);
        client.field_1687.method_2942(other.method_5628(), other);
        lvr.swingSpeed.setSpeed(2.0f);
        lvr.swingSpeed.setEnabled(true);

        // Both swings start on the same tick. At speed 2, the local player's field_6252 is false
        // after 4 ticks while the other entity's is still true.
        client.field_1724.method_6104(class_1268.field_5808);
        other.method_6104(class_1268.field_5808);
        run("tick 4");
        assertFalse(client.field_1724.field_6252);
        assertTrue(other.field_6252);

        // With the module off, the same 4 ticks leave the local player's field_6252 true.
        lvr.swingSpeed.setEnabled(false);
        client.field_1724.method_6104(class_1268.field_5808);
        run("tick 4");
        assertTrue(client.field_1724.field_6252);
    }

    @Test
    void noEffectIconsHidesTheStatusEffects() {
        // An effect lasting 600 ticks puts its icon texture at 618, 4 in the frame's texture list.
        client.field_1724.method_6092(new class_1293(new class_2960("minecraft", "speed"), 600));
        shot();
        assertEquals(List.of("618 4 minecraft:mob_effect/speed"), client.field_1773.frame.textures);

        // With the module on, the frame lists no textures at all.
        lvr.noEffectIcons.setEnabled(true);
        shot();
        assertTrue(client.field_1773.frame.textures.isEmpty());
    }

    @Test
    void lowFireRemovesTheFireOverlay() {
        // method_5639(5) is called, and then one render adds exactly one entry to the shared
        // batches list.
        client.field_1724.method_5639(5);
        List<?> batches = class_289.method_1348().batches;
        int before = batches.size();
        client.field_1773.method_3188(1f, 0L, new class_4587());
        assertEquals(before + 1, batches.size());

        // The list is not cleared between renders, so a count still at before + 1 means the second
        // render, with Low Fire on, added nothing.
        lvr.lowFire.setEnabled(true);
        client.field_1773.method_3188(1f, 0L, new class_4587());
        assertEquals(before + 1, batches.size());
    }

    @Test
    void scoreboardTweaksHideOrClearTheSidebar() {
        // One objective with a score of 3 for Tester is set with method_1158 under slot 1, and
        // then the module is enabled with its default settings.
        class_266 objective = new class_266("kills", class_2561.method_43470("Kills"));
        objective.scores.put("Tester", 3);
        client.field_1687.method_8428().method_1158(1, objective);
        lvr.scoreboardTweaks.setEnabled(true);

        // Left of the score line's text lies only its background.
        assertTrue(shot().contains("583 174 Tester"));
        // The pixel at 582, 176 lies just left of the text drawn at 583, 174, and with the default
        // transparent background its alpha is 0.
        assertEquals(0, client.field_1773.frame.image.getRGB(582, 176) >>> 24);

        // With the transparent background off, the same pixel has alpha 76.
        lvr.scoreboardTweaks.setTransparentBackground(false);
        shot();
        assertEquals(76, client.field_1773.frame.image.getRGB(582, 176) >>> 24);

        // Hide takes the whole sidebar out of the frame text.
        lvr.scoreboardTweaks.setHide(true);
        assertFalse(shot().contains("Tester"));
    }

    @Test
    void timeChangerShowsItsTimeWhileTheServerTimeStillArrives() {
        class_638 world = client.field_1687;
        // The world's time starts at 6000 before the module is touched.
        world.method_8435(6000L);
        // Time Changer's slider runs from 0 to 24000 over the panel's width.
        run("key 345", "scroll 50 100 -10", "click 150 309", "click 50 309", "drag 180 60 395 60");
        // Dragging the knob to x 395, the middle of the panel's slider, gives 12000, half of
        // 24000.
        assertEquals(12000L, lvr.timeChanger.getTimeOfDay());
        assertEquals(12000L, world.method_8532());

        // The new time of 7000 is stored, but the world keeps reporting 12000 until the module is
        // disabled, and then the stored 7000 shows.
        world.method_8435(7000L);
        assertEquals(12000L, world.method_8532());
        lvr.timeChanger.setEnabled(false);
        assertEquals(7000L, world.method_8532());
    }
}
