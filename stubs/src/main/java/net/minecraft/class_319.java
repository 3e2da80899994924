// Stand-in for Minecraft 1.20.1's VideoMode: one mode a monitor offers.
package net.minecraft;

public final class class_319 {
    private final int width, height, refreshRate;

    /**
     * The colour bits are dropped here; the game's video mode keeps them.
     */
    public class_319(int width, int height, int redBits, int greenBits, int blueBits, int refreshRate) {
        this.width = width;
        this.height = height;
        this.refreshRate = refreshRate;
    }

    public int method_1668() { return width; }
    public int method_1669() { return height; }
    public int method_1671() { return refreshRate; }
}
