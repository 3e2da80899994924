/*
 * Switches render tweaks on through the mod screen and reads what the game then computes or draws:
 * projection matrices, gamma and lightmap values, vertices per render layer, rows of the overlay
 * texture, and line vertices with their colors. Most tests compare a plain draw with one made
 * after the switch. otherPlayer builds a player that is never added to the world, and draw in
 * GameTestBase renders it anyway. The hitbox tests count line vertices per color to tell the
 * pieces of the game's own hitbox apart.
 */
package com.gartelix;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;

import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.stream.IntStream;

import net.minecraft.class_1043;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_287;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_745;
import net.minecraft.class_757;
import net.minecraft.class_765;
import net.minecraft.class_922;

import org.junit.jupiter.api.Test;

class RenderTweaksTest extends GameTestBase {

    private class_745 otherPlayer() {
        return new class_745(client.field_1687, new GameProfile(UUID.randomUUID(), "Other"));
    }

    @Test
    void aspectRatioWidensTheWorldProjectionButNotTheHands() {
        class_757 renderer = client.field_1773;
        renderer.method_3188(1f, 0L, new class_4587());
        // projections holds the matrices used in one render. m00 is the horizontal scale: index 0
        // for the world, index 1 for the hands.
        float plain = renderer.projections.get(0).m00();

        // Sidebar switch, then the Stretch slider (x 180..610, track at y 76) at its middle: 1.25.
        run("key 345", "click 150 37", "click 395 76");
        renderer.method_3188(1f, 0L, new class_4587());
        // Stretch divides the world's m00 by the ratio, so plain becomes plain / 1.25. The hands'
        // projection keeps the plain value.
        assertEquals(plain / 1.25f, renderer.projections.get(0).m00(), 1e-5f);
        assertEquals(plain, renderer.projections.get(1).m00(), 1e-6f);
    }

    @Test
    void fullBrightMaxesGammaAndRemovesDarknessWhileOn() {
        class_765 lightmap = client.field_1773.method_22974();
        run("key 345", "click 150 177");
        // Switching on sets gamma to 10000, brings the lightmap value from method_42596 down to 0,
        // and reloads the world renderer once.
        assertEquals(10000.0, client.field_1690.method_42473().method_41753());
        assertEquals(0f, lightmap.method_42596(client.field_1724, 1f, client.field_1724.field_6012));
        assertEquals(1, client.field_1769.reloads);

        // Switching off restores gamma 0.5 and the lightmap value 0.45, and it costs a second
        // reload.
        run("click 150 177");
        assertEquals(0.5, client.field_1690.method_42473().method_41753());
        assertEquals(0.45f, lightmap.method_42596(client.field_1724, 1f, client.field_1724.field_6012));
        assertEquals(2, client.field_1769.reloads);
    }

    @Test
    void hiddenElytraDrawsNoElytraWhileOn() {
        class_745 other = otherPlayer();
        // Before the switch, four vertices, one quad, go to the ELYTRA layer.
        assertEquals(4, draw(other).vertices(class_1921.ELYTRA).size());

        run("key 345", "click 150 217");
        class_4597.class_4598 drawn = draw(other);
        // With the switch on, nothing goes to ELYTRA while ENTITY still gets its four, so only the
        // elytra is dropped.
        assertTrue(drawn.vertices(class_1921.ELYTRA).isEmpty());
        assertEquals(4, drawn.vertices(class_1921.ENTITY).size());
    }

    @Test
    void hitColorFillsOverlayRowsAndHurtEntitiesUseThem() throws Exception {
        class_745 other = otherPlayer();
        // Both players get field_6235 = 10. method_23622 packs the overlay row into its upper 16
        // bits, and that row is 3 for the other player before the tweak.
        other.field_6235 = 10;
        client.field_1724.field_6235 = 10;
        assertEquals(3, class_922.method_23622(other, 0f) >> 16);

        // Switch on, then the picker (top at y 58): hue 0, full saturation and value, alpha 0.75.
        run("key 345", "click 150 237", "click 50 237", "click 600 72", "click 585 72", "click 502.5 166");
        // The self color is set through the setter instead of the panel.
        lvr.hitColor.setSelfColor(0f, 0f, 1f, 1f);

        // Reads the overlay texture's private field_21013 by reflection to get the pixels last
        // uploaded.
        Field field = class_4608.class.getDeclaredField("field_21013");
        field.setAccessible(true);
        int[] uploaded = ((class_1043) field.get(client.field_1773.method_22975())).uploaded;
        // Each overlay row is 16 pixels, so row 14 is indices 224 to 239 and row 15 is 240 to 255.
        // The others' alpha 0xBF is 191, which is 0.75 × 255 = 191.25 rounded down.
        int[] self = new int[16], others = new int[16];
        Arrays.fill(self, 0xFFFF0000);
        Arrays.fill(others, 0xBF0000FF);
        assertArrayEquals(self, Arrays.copyOfRange(uploaded, 14 * 16, 15 * 16));
        assertArrayEquals(others, Arrays.copyOfRange(uploaded, 15 * 16, 16 * 16));
        // Hurt entities then use those rows: 15 for other players and 14 for the local player.
        assertEquals(15, class_922.method_23622(other, 0f) >> 16);
        assertEquals(14, class_922.method_23622(client.field_1724, 0f) >> 16);
    }

    @Test
    void hitboxOutlinesOtherPlayersInTheChosenColorAndWidth() {
        // Switch on; the picker (top at y 118) to cyan; the Line Width slider (track at y 284) to 5.25.
        run("key 345", "click 150 257", "click 50 257", "click 600 172", "click 585 132", "click 395 284");

        List<class_287.Vertex> lines = draw(otherPlayer()).vertices(class_1921.method_23594());
        // 24 vertices are a box's 12 edges with two vertices each. x 395 is the middle of the
        // slider track from 180 to 610.
        assertEquals(24, lines.size());
        for (class_287.Vertex v : lines) {
            assertEquals(0xFF00FFFF, v.color());
            assertEquals(5.25f, v.lineWidth());
        }
        // The local player gets no outline.
        assertTrue(draw(client.field_1724).vertices(class_1921.method_23594()).isEmpty());
    }

    /** Vertices the lines layer gets for the entity in white, red and blue. */
    private List<Long> linesByColor(class_1297 entity) {
        List<class_287.Vertex> lines = draw(entity).vertices(class_1921.method_23594());
        // Counts are given in the fixed order white, red, blue, so each result compares as a
        // three-element list.
        return IntStream.of(0xFFFFFFFF, 0xFFFF0000, 0xFF0000FF).mapToObj(c -> lines.stream().filter(v -> v.color() == c).count()).toList();
    }

    @Test
    void hitboxTogglesEachRemoveTheirOwnLineFromTheGamesHitbox() {
        class_1309 mob = new class_1309(client.field_1687);
        // After method_3955(true), the mob's plain draw gives 24 white, 24 red and 2 blue line
        // vertices.
        client.field_1731.method_3955(true);
        assertEquals(List.of(24L, 24L, 2L), linesByColor(mob));

        // Switched on, both toggles (y 58 and 88) start on; then eye off; then look off and eye on.
        run("key 345", "click 150 257", "click 50 257");
        // With both toggles on, the red and blue pieces are gone and only the white box is left.
        assertEquals(List.of(24L, 0L, 0L), linesByColor(mob));
        // The toggle at y 69 controls the red piece and the toggle at y 99 the blue one. Each
        // brings back only its own piece when it is turned off.
        run("click 300 69");
        assertEquals(List.of(24L, 24L, 0L), linesByColor(mob));
        run("click 300 99", "click 300 69");
        assertEquals(List.of(24L, 0L, 2L), linesByColor(mob));
    }

    @Test
    void colorPickerRowKnobSwatchAndLinesShareOneAlpha() {
        // The default opaque red puts the knob at the alpha row's right end (row x 180..610 at
        // y 220) and fills the swatch.
        run("key 345", "click 150 257", "click 50 257");
        // shot fills frame.image. At the alpha row's right end, (606, 226), lies the knob color
        // 0xFF1C86EE, and the swatch at (594, 122) is opaque red.
        shot();
        BufferedImage frame = client.field_1773.frame.image;
        assertEquals(0xFF1C86EE, frame.getRGB(606, 226));
        assertEquals(0xFFFF0000, frame.getRGB(594, 122));

        // The row's left end is transparent, and so are the lines.
        run("click 180 226");
        // A click at the alpha row's left end sets alpha 0. The outline keeps red but with alpha
        // 0, giving 0x00FF0000.
        for (class_287.Vertex v : draw(otherPlayer()).vertices(class_1921.method_23594())) assertEquals(0x00FF0000, v.color());
    }
}
