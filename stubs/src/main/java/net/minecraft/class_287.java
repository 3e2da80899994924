// Stand-in for Minecraft 1.20.1's BufferBuilder: records each vertex (position, ARGB colour and the
// line width in use) where a test can read it.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

public class class_287 implements class_4588 {
    public record Vertex(float x, float y, float z, int color, float lineWidth) {}

    public final List<Vertex> vertices = new ArrayList<>();
    public class_293.class_5596 drawMode;
    private double x, y, z;
    private int color = -1;

    /**
     * The format is ignored: every vertex keeps position and colour, whatever format was begun.
     */
    public void method_1328(class_293.class_5596 drawMode, class_293 format) {
        this.drawMode = drawMode;
        vertices.clear();
    }

    @Override
    public class_4588 method_22912(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    @Override
    public class_4588 method_1336(int red, int green, int blue, int alpha) {
        color = alpha << 24 | red << 16 | green << 8 | blue;
        return this;
    }

    @Override
    public void method_1344() {
        vertices.add(new Vertex((float) x, (float) y, (float) z, color, RenderSystem.getShaderLineWidth()));
        color = -1;
    }
}
