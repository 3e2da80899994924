// Stand-in for Minecraft 1.20.1's SimpleOption: a value, and what to do when it changes.
package net.minecraft;

import java.util.Objects;
import java.util.function.Consumer;

public class class_7172<T> {
    private T value;
    private final Consumer<T> changeCallback;

    public class_7172(T defaultValue, Consumer<T> changeCallback) {
        this.value = defaultValue;
        this.changeCallback = changeCallback;
    }

    public T method_41753() {
        return value;
    }

    /**
     * The value is not validated here. The game checks it first.
     */
    public void method_41748(T value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            changeCallback.accept(value);
        }
    }
}
