// Stand-in for Minecraft 1.20.1's SoundEvent.
package net.minecraft;

public class class_3414 {
    private final class_2960 field_14533;

    public class_3414(class_2960 id) {
        this.field_14533 = id;
    }

    @Override
    public String toString() {
        return field_14533.toString();
    }
}
