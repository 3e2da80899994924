// Stand-in for Minecraft 1.20.1's DustParticleEffect: a coloured dust particle.
package net.minecraft;

import org.joml.Vector3f;

public class class_2390 implements class_2394 {
    private final Vector3f color;

    /**
     * The scale is dropped here, while the game's dust effect keeps it.
     */
    public class_2390(Vector3f color, float scale) {
        this.color = color;
    }

    public Vector3f method_33119() {
        return color;
    }
}
