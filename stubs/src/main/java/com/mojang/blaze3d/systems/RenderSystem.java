// Stand-in for Minecraft 1.20.1's RenderSystem (blaze3d): the render state the project sets.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.class_5944;

public final class RenderSystem {
    private static float lineWidth = 1.0f;

    private RenderSystem() {}

    /** The stand-in frame always blends by alpha. */
    public static void enableBlend() {}
    /**
     * Empty here; the game stops blending.
     */
    public static void disableBlend() {}
    public static void defaultBlendFunc() {}
    public static void setShader(Supplier<class_5944> program) { program.get(); }
    public static void lineWidth(float width) { lineWidth = width; }
    public static float getShaderLineWidth() { return lineWidth; }
}
