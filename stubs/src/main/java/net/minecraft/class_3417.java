// Stand-in for Minecraft 1.20.1's SoundEvents: the sounds the project plays.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14931 = new class_3414(new class_2960("minecraft", "item.totem.use"));
    public static final class_3414 field_15079 = new class_3414(new class_2960("minecraft", "entity.tnt.primed"));
    public static final class_3414 field_15152 = new class_3414(new class_2960("minecraft", "entity.generic.explode"));

    private class_3417() {}
}
