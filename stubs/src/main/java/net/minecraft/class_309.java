// Stand-in for Minecraft 1.20.1's Keyboard: a key press goes to the open screen.
package net.minecraft;

public class class_309 {
    private final class_310 client;

    public class_309(class_310 client) {
        this.client = client;
    }

    public void method_1466(long window, int key, int scancode, int action, int modifiers) {
        // Only presses reach the screen; the game also passes key repeats to it.
        if (action == 1 && client.field_1755 != null) client.field_1755.method_25404(key, scancode, modifiers);
    }
}
