// Stand-in for Minecraft 1.20.1's Tessellator: draw() paints each quad flat in its first vertex's
// colour into the frame being drawn, and keeps each drawn batch where a test can read it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_289 {
    private static final class_289 INSTANCE = new class_289();
    private final class_287 buffer = new class_287();
    public final List<List<class_287.Vertex>> batches = new ArrayList<>();

    public static class_289 method_1348() {
        return INSTANCE;
    }

    public class_287 method_1349() {
        return buffer;
    }

    public void method_1350() {
        List<class_287.Vertex> drawn = List.copyOf(buffer.vertices);
        buffer.vertices.clear();
        batches.add(drawn);
        // Batches in other draw modes are kept but not painted, while the game draws every mode.
        if (buffer.drawMode == class_293.class_5596.field_27382 && class_332.current != null) {
            for (int i = 0; i + 3 < drawn.size(); i += 4) class_332.current.fillQuad(drawn.subList(i, i + 4));
        }
    }
}
