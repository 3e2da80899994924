// Stand-in for Minecraft 1.20.1's Items: the items the project names.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8162 = new class_1792(); // AIR
    public static final class_1792 field_8288 = new class_1792(); // TOTEM_OF_UNDYING

    private class_1802() {}
}
