// Stand-in for Minecraft 1.20.1's TntEntity: a primed TNT whose fuse runs down each tick; only a
// server world explodes it.
package net.minecraft;

public class class_1541 extends class_1297 {
    private int fuse = 80;

    public class_1541(class_1937 world, double x, double y, double z, class_1309 igniter) {
        super(world);
        width = 0.98f;
        height = 0.98f;
        method_5814(x, y, z);
        field_6014 = x;
        field_6036 = y;
        field_5969 = z;
    }

    public void method_6967(int fuse) { this.fuse = fuse; }
    public int method_6969() { return fuse; }

    @Override
    public void method_5773() {
        super.method_5773();
        int left = method_6969() - 1;
        method_6967(left);
        if (left <= 0) {
            method_31472();
            if (!method_37908().method_8608()) method_6971();
        }
    }

    /**
     * Only a sound here; the game creates an explosion.
     */
    private void method_6971() {
        method_37908().method_43128(null, method_23317(), method_23318(), method_23321(), class_3417.field_15152, class_3419.field_15245, 4.0f, 1.0f);
    }
}
