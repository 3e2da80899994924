// Stand-in for Minecraft 1.20.1's Style: here only the text's formatting colour.
package net.minecraft;

import java.util.Objects;

public final class class_2583 {
    public static final class_2583 field_24360 = new class_2583(null);
    private final class_124 color;

    private class_2583(class_124 color) {
        this.color = color;
    }

    /**
     * Any formatting, even bold, becomes the only colour here; the game's Style keeps its other
     * attributes.
     */
    public class_2583 method_27706(class_124 formatting) {
        return new class_2583(formatting);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2583 s && s.color == color;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(color);
    }
}
