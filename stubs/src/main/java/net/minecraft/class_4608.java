// Stand-in for Minecraft 1.20.1's OverlayTexture: the 16x16 hurt and flash overlay.
package net.minecraft;

public class class_4608 implements AutoCloseable {
    private final class_1043 field_21013 = new class_1043(16, 16, false);

    public class_4608() {
        class_1011 image = field_21013.method_4525();
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                if (y < 8) {
                    image.method_4305(x, y, 0xB20000FF);
                } else {
                    int alpha = (int) ((1.0f - x / 15.0f * 0.75f) * 255.0f);
                    image.method_4305(x, y, alpha << 24 | 0xFFFFFF);
                }
            }
        }
        field_21013.method_4524();
    }

    /**
     * Does nothing here, while the game's close frees the texture.
     */
    @Override
    public void close() {}

    public static int method_23210(float whiteOverlayProgress) {
        return (int) (whiteOverlayProgress * 15.0f);
    }

    public static int method_23212(boolean hurt) {
        return hurt ? 3 : 10;
    }

    public static int method_23625(int u, int v) {
        return u | v << 16;
    }
}
