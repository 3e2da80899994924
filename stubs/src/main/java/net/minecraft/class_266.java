// Stand-in for Minecraft 1.20.1's ScoreboardObjective, holding its players' scores.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_266 {
    private final class_2561 displayName;
    public final Map<String, Integer> scores = new LinkedHashMap<>();

    /**
     * The name is dropped here; the game's objective keeps it.
     */
    public class_266(String name, class_2561 displayName) {
        this.displayName = displayName;
    }

    public class_2561 method_1114() { return displayName; }
}
