// Stand-in for Minecraft 1.20.1's NativeImage: pixels kept as ABGR ints.
package net.minecraft;

public class class_1011 {
    private final int width;
    final int[] pixels;

    public class_1011(int width, int height, boolean useStb) {
        this.width = width;
        this.pixels = new int[width * height];
    }

    /**
     * No bounds check here; the game throws.
     */
    public void method_4305(int x, int y, int color) {
        pixels[y * width + x] = color;
    }
}
