// Stand-in for Minecraft 1.20.1's RenderSystem (blaze3d): the render state the project sets.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.class_5944;

public final class RenderSystem {
    private static float lineWidth = 1.0f;
    private static boolean blend;
    private static class_5944 shader;

    private RenderSystem() {}

    public static void enableBlend() { blend = true; }
    public static void disableBlend() { blend = false; }
    public static void defaultBlendFunc() {}
    public static void setShader(Supplier<class_5944> program) { shader = program.get(); }
    public static void lineWidth(float width) { lineWidth = width; }
    public static float getShaderLineWidth() { return lineWidth; }
}
