// Stand-in for Minecraft 1.20.1's ClientPlayerInteractionManager: the player's attacks, which the
// server would be told of.
package net.minecraft;

public class class_636 {
    public class_636(class_310 client, class_634 networkHandler) {
    }

    /**
     * Empty here; the game sends the attack to the server and makes the player attack.
     */
    public void method_2918(class_1657 player, class_1297 target) {
    }
}
