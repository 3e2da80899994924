// Stand-in for Minecraft 1.20.1's ItemEntity: an item stack lying in the world.
package net.minecraft;

public class class_1542 extends class_1297 {
    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(world);
        width = 0.25f;
        height = 0.25f;
        method_5814(x, y, z);
    }
}
