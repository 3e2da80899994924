// Stand-in for Minecraft 1.20.1's RenderLayer: a named layer that drawn vertices go to.
package net.minecraft;

public class class_1921 {
    private static final class_1921 LINES = new class_1921("lines");
    public static final class_1921 TEXT_BACKGROUND = new class_1921("text_background");
    public static final class_1921 ENTITY = new class_1921("entity_cutout");
    public static final class_1921 ITEM = new class_1921("item_entity_translucent_cull");
    public static final class_1921 ELYTRA = new class_1921("armor_cutout_no_cull");
    private final String name;

    private class_1921(String name) {
        this.name = name;
    }

    public static class_1921 method_23594() {
        return LINES;
    }

    @Override
    public String toString() {
        return name;
    }
}
