// Stand-in for Minecraft 1.20.1's InputUtil: whether a key is down on the stand-in keyboard.
package net.minecraft;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class class_3675 {
    /** The keys held down on the stand-in keyboard, which the start's key command presses. */
    public static final Set<Integer> KEYS_DOWN = ConcurrentHashMap.newKeySet();

    private class_3675() {}

    public static boolean method_15987(long handle, int code) {
        // The window handle is ignored, unlike the game.
        return KEYS_DOWN.contains(code);
    }
}
