// Stand-in for Minecraft 1.20.1's Item.
package net.minecraft;

public class class_1792 implements class_1935 {
    @Override
    public class_1792 method_8389() {
        return this;
    }
}
