// Stand-in for Minecraft 1.20.1's NativeImageBackedTexture: upload() copies the image to what the
// GPU would hold.
package net.minecraft;

public class class_1043 {
    private final class_1011 image;
    public int[] uploaded;

    public class_1043(int width, int height, boolean useMipmaps) {
        this.image = new class_1011(width, height, true);
    }

    public class_1011 method_4525() {
        return image;
    }

    public void method_4524() {
        uploaded = image.pixels.clone();
    }
}
