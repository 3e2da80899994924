// Stand-in for Minecraft 1.20.1's TotemParticle: green and yellow sparks.
package net.minecraft;

public class class_734 extends class_703 {
    class_734(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
        maxAge = 60 + random.method_43048(12);
        if (random.method_43048(4) == 0) {
            method_3084(0.6f + random.method_43057() * 0.2f, 0.6f + random.method_43057() * 0.3f, random.method_43057() * 0.2f);
        } else {
            method_3084(0.1f + random.method_43057() * 0.2f, 0.4f + random.method_43057() * 0.3f, random.method_43057() * 0.2f);
        }
    }
}
