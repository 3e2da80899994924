// Stand-in for Minecraft 1.20.1's World: its time, its random, particles and sounds.
package net.minecraft;

public abstract class class_1937 {
    protected final class_638.class_5271 field_9232;
    private final boolean isClient;
    private final class_5819 random = class_5819.method_43047();

    protected class_1937(class_638.class_5271 properties, boolean isClient) {
        this.field_9232 = properties;
        this.isClient = isClient;
    }

    public boolean method_8608() { return isClient; }
    public long method_8510() { return field_9232.method_188(); }
    public long method_8532() { return field_9232.method_217(); }
    public class_5819 method_8409() { return random; }

    public abstract class_269 method_8428();
    /**
     * These three are abstract in this stub; in the game's World they have empty bodies that
     * ClientWorld overrides.
     */
    public abstract void method_8406(class_2394 effect, double x, double y, double z, double velocityX, double velocityY, double velocityZ);
    public abstract void method_8466(class_2394 effect, boolean alwaysSpawn, double x, double y, double z, double velocityX, double velocityY, double velocityZ);
    public abstract void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance);
    public abstract void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch);
}
