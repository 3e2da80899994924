// Stand-in for Minecraft 1.20.1's StatusEffectInstance: an effect's id and its duration.
package net.minecraft;

public class class_1293 {
    private final class_2960 effect;
    private final int duration;

    public class_1293(class_2960 effect, int duration) {
        this.effect = effect;
        this.duration = duration;
    }

    public class_2960 effectId() { return effect; }
    public int method_5584() { return duration; }
}
