// Stand-in for Minecraft 1.20.1's ParticleTypes: the particles the project and the stand-ins use.
package net.minecraft;

public final class class_2398 {
    public static final class_2400 field_11220 = new class_2400(); // TOTEM_OF_UNDYING
    public static final class_2400 field_11221 = new class_2400(); // EXPLOSION
    public static final class_2400 field_11205 = new class_2400(); // CRIT

    private class_2398() {}
}
