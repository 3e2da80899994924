// Stand-in for Minecraft 1.20.1's Particle: a colour and an age; the manager keeps what it spawned.
package net.minecraft;

public class class_703 {
    protected final class_5819 random = class_5819.method_43047();
    public float field_3861 = 1.0f;
    public float field_3842 = 1.0f;
    public float field_3859 = 1.0f;
    /** The effect this particle was spawned for. */
    public class_2394 effect;
    protected int age;
    protected int maxAge = 20;

    protected class_703(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
    }

    public void method_3084(float red, float green, float blue) {
        field_3861 = red;
        field_3842 = green;
        field_3859 = blue;
    }

    /**
     * Only the age advances here. The game's particle also moves.
     */
    public void method_3070() {
        age++;
    }

    public boolean isAlive() {
        return age < maxAge;
    }
}
