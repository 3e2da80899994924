// Stand-in for Minecraft 1.20.1's StatusEffectInstance: which effect it is.
package net.minecraft;

public class class_1293 {
    private final class_2960 effect;

    /**
     * The duration is dropped here; the game keeps it.
     */
    public class_1293(class_2960 effect, int duration) {
        this.effect = effect;
    }

    public class_2960 effectId() { return effect; }
}
