// Stand-in for Minecraft 1.20.1's LivingEntity: health, hurt and death times, the recent damage
// source, the hand swing and status effects.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class class_1309 extends class_1297 {
    public int field_6235;
    public int field_6213;
    public boolean field_6252;
    public int field_6279;
    public float field_6251;
    public class_1268 field_6266 = class_1268.field_5808;
    private class_1282 field_6276;
    private long field_6226;
    private float health = 20.0f;
    private final class_5819 random = class_5819.method_43047();
    private final List<class_1293> effects = new ArrayList<>();

    public class_1309(class_1937 world) {
        super(world);
    }

    public boolean method_29504() { return health <= 0.0f; }
    /** The client is not told who attacked an entity. */
    public class_1309 method_6065() { return null; }
    public class_5819 method_6051() { return random; }
    public Collection<class_1293> method_6026() { return effects; }
    public boolean method_6092(class_1293 effect) { return effects.add(effect); }
    /** The stand-in entities hold nothing. */
    public class_1799 method_5998(class_1268 hand) { return class_1799.field_8037; }

    public class_1282 method_6081() {
        if (method_37908().method_8510() - field_6226 > 40L) field_6276 = null;
        return field_6276;
    }

    public void method_48922(class_1282 source) {
        field_6235 = 10;
        field_6276 = source;
        field_6226 = method_37908().method_8510();
    }

    public void method_5711(byte status) {
        if (status == 3) health = 0.0f;
    }

    /** The server decides whether a totem saves an entity; the client never calls this. */
    private boolean method_6095(class_1282 source) {
        return false;
    }

    private int method_6028() {
        // Always 6 ticks here, whereas Minecraft shortens the swing under haste and lengthens it
        // under mining fatigue.
        return 6;
    }

    public void method_6104(class_1268 hand) {
        if (!field_6252 || field_6279 >= method_6028() / 2 || field_6279 < 0) {
            field_6279 = -1;
            field_6252 = true;
            field_6266 = hand;
        }
    }

    protected void method_6119() {
        int duration = method_6028();
        if (field_6252) {
            if (++field_6279 >= duration) {
                field_6279 = 0;
                field_6252 = false;
            }
        } else {
            field_6279 = 0;
        }
        field_6251 = (float) field_6279 / duration;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (field_6235 > 0) field_6235--;
        // Twenty ticks after health reaches 0 the entity removes itself in any world; Minecraft
        // removes dying entities only in a server world.
        if (method_29504() && ++field_6213 >= 20) method_31472();
        method_6119();
    }
}
