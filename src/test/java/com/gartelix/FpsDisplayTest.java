package com.gartelix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class FpsDisplayTest extends GameTestBase {

    /** Where the frame drew the FPS text, "x y". */
    private List<String> fpsDraws() {
        // Keeps only FPS text lines and cuts off the number and label, so draws compare by their
        // "x y" position alone.
        return shot().lines().filter(line -> line.matches("\\d+ \\d+ \\d+ FPS")).map(line -> line.replaceAll(" \\d+ FPS", "")).toList();
    }

    @Test
    void showsFpsInTheTextColorWithAnOptionalOutline() {
        // Switch on, then the Text Color picker (top at y 88) to full red.
        run("key 345", "click 150 157", "click 50 157", "click 585 102", "key 256");
        List<String> draws = fpsDraws();
        // With the outline on, the first eight draws are the eight one-pixel neighbours of 4 4, in
        // any order. The text itself comes last, on top of them.
        assertEquals(Set.of("3 4", "5 4", "4 3", "4 5", "3 3", "5 3", "3 5", "5 5"), new HashSet<>(draws.subList(0, 8)));
        assertEquals(List.of("4 4"), draws.subList(8, draws.size()));

        // Outline off: only the text, painted in the chosen color.
        run("key 345", "click 50 157", "click 200 65", "key 256");
        assertEquals(List.of("4 4"), fpsDraws());
        BufferedImage image = client.field_1773.frame.image;
        Set<Integer> colors = new HashSet<>();
        for (int x = 0; x < 60; x++) {
            for (int y = 0; y < 16; y++) {
                if (image.getRGB(x, y) != 0) colors.add(image.getRGB(x, y));
            }
        }
        // Every non-zero pixel in the 60 by 16 corner must be the picked full red, so none of the
        // outline's color is left.
        assertEquals(Set.of(0xFFFF0000), colors);

        // With field_1866 set, the frame draws no FPS text at all.
        client.field_1690.field_1866 = true;
        assertEquals(List.of(), fpsDraws());
    }
}
