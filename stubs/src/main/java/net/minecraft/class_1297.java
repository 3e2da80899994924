// Stand-in for Minecraft 1.20.1's Entity: position, rotation, id, uuid, age and fire, ticked by its world.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private static int nextId = 1;
    public double field_6014, field_6036, field_5969;
    public int field_6012;
    public float field_6031, field_5965;
    private final class_1937 field_6002;
    private double x, y, z;
    private int field_5986 = nextId++;
    private UUID field_6021 = UUID.randomUUID();
    protected float width = 0.6f, height = 1.8f;
    private int fireTicks;
    private boolean removed;

    public class_1297(class_1937 world) {
        this.field_6002 = world;
    }

    public class_1937 method_37908() { return field_6002; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public double method_23320() { return y + method_5751(); }
    public float method_5751() { return height * 0.85f; }

    /** The unit vector the entity looks along, from its pitch and yaw in degrees. */
    public class_243 method_5828(float tickDelta) {
        // tickDelta is ignored, so the current pitch and yaw are used where Minecraft blends in
        // the previous tick's; pitch 0 and yaw 90 give (-1, 0, 0).
        double pitch = Math.toRadians(field_5965), yaw = Math.toRadians(-field_6031);
        return new class_243(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }
    public int method_5628() { return field_5986; }
    public void method_5838(int id) { this.field_5986 = id; }
    public UUID method_5667() { return field_6021; }
    public void method_5826(UUID uuid) { this.field_6021 = uuid; }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_238 method_5829() {
        return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public void method_5773() {
        field_6014 = x;
        field_6036 = y;
        field_5969 = z;
        field_6012++;
        if (fireTicks > 0) fireTicks--;
    }

    public boolean method_5809() { return fireTicks > 0; }
    public void method_5639(int seconds) { fireTicks = Math.max(fireTicks, seconds * 20); }
    public void method_31472() { removed = true; }
    public boolean method_31481() { return removed; }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        // The sound category is passed as null, where Minecraft passes the entity's own category.
        field_6002.method_43128(null, x, y, z, sound, null, volume, pitch);
    }

    public class_2561 method_5477() { return class_2561.method_43470("Entity"); }
    public class_2561 method_5476() { return method_5477().method_27661(); }
    public boolean method_5733() { return false; }
}
