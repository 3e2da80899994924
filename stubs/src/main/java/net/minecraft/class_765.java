// Stand-in for Minecraft 1.20.1's LightmapTextureManager: how dark the darkness effect makes the world.
package net.minecraft;

public class class_765 {
    public float method_42596(class_1309 entity, float factor, float tickDelta) {
        float strength = 0.45f * factor;
        return Math.max(0.0f, (float) Math.cos((entity.field_6012 - tickDelta) * Math.PI * 0.025f) * strength);
    }
}
