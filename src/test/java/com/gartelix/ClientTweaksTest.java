package com.gartelix;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1041;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_2720;
import net.minecraft.class_2856;
import net.minecraft.class_319;
import net.minecraft.class_634;
import net.minecraft.class_703;

import org.junit.jupiter.api.Test;

/** Custom Particles, Custom Resolution and Resource Pack Bypass. */
class ClientTweaksTest extends GameTestBase {

    /**
     * Spawns one particle at y 64 and returns the RGB of the newest one, last in the list.
     */
    private float[] spawn(class_2394 effect) {
        client.field_1687.method_8406(effect, 0, 64, 0, 0, 0, 0);
        List<class_703> particles = client.field_1713.particles;
        class_703 p = particles.get(particles.size() - 1);
        return new float[] {p.field_3861, p.field_3842, p.field_3859};
    }

    @Test
    void customParticlesTakeTheChosenColorsWhileOn() {
        // Totem: switch on (y 58), hue column to 0.5 (cyan), full saturation and value.
        run("key 345", "click 50 97", "click 200 65", "click 600 142", "click 585 102");
        // Crit: switch on (y 228), hue column to 0 (red), full saturation and value.
        run("click 200 235", "click 600 272", "click 585 272");
        // At full saturation and value, hue 0.5 is 0,1,1 and hue 0 is 1,0,0.
        assertArrayEquals(new float[] {0f, 1f, 1f}, spawn(class_2398.field_11220));
        assertArrayEquals(new float[] {1f, 0f, 0f}, spawn(class_2398.field_11205));

        // With both switched off, the colours are checked only against ranges, not exact values.
        run("click 200 65", "click 200 235");
        float[] totem = spawn(class_2398.field_11220), crit = spawn(class_2398.field_11205);
        assertTrue(totem[2] <= 0.2f && totem[1] >= 0.4f);
        assertTrue(crit[0] >= 0.6f && crit[0] <= 0.9f && crit[0] == crit[1] && crit[1] == crit[2]);
    }

    @Test
    void customResolutionsAreAddedAppliedAndDeleted() {
        class_1041 window = client.method_22683();
        // Width field (x 184, y 78) to 1900 and Hz field (x 276) to 140, then Add twice.
        run("key 345", "click 50 117", "click 200 85", "key 259", "key 259", "key 259", "key 259", "type 1900",
                "click 290 85", "key 259", "key 259", "type 140", "click 340 85", "click 340 85");
        // Height stays 1080, and the second Add of the same entry is not stored twice.
        assertEquals(List.of("1900x1080@140"), lvr.customResolution.getResolutions());
        String frame = shot();
        // Each line of the frame reads as x, y and text; the new row is drawn at y 120.
        assertTrue(frame.contains("184 120 1900x1080 (140 Hz)"));
        assertTrue(frame.lines().anyMatch(line -> line.matches("\\d+ 119 Apply")));
        assertTrue(frame.lines().anyMatch(line -> line.matches("\\d+ 119 X")));

        // A second entry at 60 Hz; Apply on the first row picks the closest mode, 1920x1080@144.
        run("click 290 85", "key 259", "key 259", "key 259", "type 60", "click 340 85", "click 330 123");
        assertEquals(List.of("1900x1080@140", "1900x1080@60"), lvr.customResolution.getResolutions());
        assertTrue(window.method_4498());
        assertTrue(client.field_1690.method_42447().method_41753());
        class_319 mode = window.method_4511().orElseThrow();
        assertEquals(List.of(1920, 1080, 144), List.of(mode.method_1668(), mode.method_1669(), mode.method_1671()));

        // X on the first row twice removes both.
        run("click 365 123");
        // Rows shift up after a removal, so the same click hits the next entry.
        assertEquals(List.of("1900x1080@60"), lvr.customResolution.getResolutions());
        run("click 365 123");
        assertEquals(List.of(), lvr.customResolution.getResolutions());
        assertFalse(shot().lines().anyMatch(line -> line.endsWith(" Apply")));

        // A width that is no number adds nothing.
        run("click 200 85", "key 259", "key 259", "key 259", "key 259", "type 19a0", "click 340 85");
        assertEquals(List.of(), lvr.customResolution.getResolutions());
    }

    @Test
    void resourcePackBypassAnswersWithoutDownloading() {
        class_634 network = client.method_1562();
        network.method_11141(new class_2720("https://example.invalid/a.zip", "", true, null));
        // Without the bypass the requested pack is downloaded.
        assertEquals(List.of("https://example.invalid/a.zip"), network.downloadedPacks);

        // Resource Pack Bypass is the 19th entry: scroll the sidebar and switch it on.
        run("key 345", "scroll 50 100 -10", "click 150 249");
        // Cleared so that only the answers to the second request are checked.
        network.sentPackets.clear();
        network.method_11141(new class_2720("https://example.invalid/b.zip", "", true, null));
        // The second URL is never downloaded; the two statuses sent are the whole answer to the
        // request.
        assertEquals(List.of("https://example.invalid/a.zip"), network.downloadedPacks);
        assertEquals(List.of(class_2856.class_2857.field_13016, class_2856.class_2857.field_13017),
                network.sentPackets.stream().map(p -> ((class_2856) p).method_32308()).toList());
    }
}
