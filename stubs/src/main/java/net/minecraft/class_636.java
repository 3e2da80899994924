// Stand-in for Minecraft 1.20.1's ClientPlayerInteractionManager: keeps each attack the player makes.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_636 {
    public final List<class_1297> attacked = new ArrayList<>();

    public class_636(class_310 client, class_634 networkHandler) {
    }

    public void method_2918(class_1657 player, class_1297 target) {
        attacked.add(target);
    }
}
