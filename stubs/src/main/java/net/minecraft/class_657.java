// Stand-in for Minecraft 1.20.1's DamageParticle: the grey critical hit spark.
package net.minecraft;

public class class_657 extends class_703 {
    /**
     * Lifetime stays 20 ticks here, unlike the game's shorter random one.
     */
    class_657(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
        float shade = random.method_43057() * 0.3f + 0.6f;
        method_3084(shade, shade, shade);
    }
}
