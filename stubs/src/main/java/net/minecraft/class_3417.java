// Stand-in for Minecraft 1.20.1's SoundEvents: the sounds the project plays.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14931 = new class_3414(); // ITEM_TOTEM_USE
    public static final class_3414 field_15079 = new class_3414(); // ENTITY_TNT_PRIMED
    public static final class_3414 field_15152 = new class_3414(); // ENTITY_GENERIC_EXPLODE

    private class_3417() {}
}
