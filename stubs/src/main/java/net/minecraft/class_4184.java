// Stand-in for Minecraft 1.20.1's Camera; the stand-in camera stays at the world's origin.
package net.minecraft;

public class class_4184 {
    private final class_243 pos = class_243.field_1353;

    public class_243 method_19326() {
        return pos;
    }
}
