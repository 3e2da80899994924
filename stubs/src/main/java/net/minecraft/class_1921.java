// Stand-in for Minecraft 1.20.1's RenderLayer: a layer that drawn vertices go to.
package net.minecraft;

public class class_1921 {
    private static final class_1921 LINES = new class_1921();
    public static final class_1921 TEXT_BACKGROUND = new class_1921();
    public static final class_1921 ENTITY = new class_1921();
    public static final class_1921 ITEM = new class_1921();
    public static final class_1921 ELYTRA = new class_1921();

    private class_1921() {
    }

    public static class_1921 method_23594() {
        return LINES;
    }
}
