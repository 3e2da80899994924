// Stand-in for Minecraft 1.20.1's HeldItemRenderer: keeps each first-person item it draws, with the
// hand, the swing progress and the matrix in use.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

public class class_759 {
    public record Drawn(class_1268 hand, float swingProgress, Matrix4f matrix) {}

    public final List<Drawn> drawn = new ArrayList<>();

    public class_759(class_310 client) {
    }

    public void method_22976(float tickDelta, class_4587 matrices, class_4597.class_4598 vertexConsumers, class_746 player, int light) {
        for (class_1268 hand : class_1268.values()) {
            // Uses the raw swing field and passes zero pitch and equip progress, where the game
            // interpolates these with tickDelta.
            float swingProgress = hand == player.field_6266 ? player.field_6251 : 0.0f;
            method_3228(player, tickDelta, 0.0f, hand, swingProgress, player.method_5998(hand), 0.0f, matrices, vertexConsumers, light);
        }
    }

    private void method_3228(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress, class_1799 item,
                             float equipProgress, class_4587 matrices, class_4597 vertexConsumers, int light) {
        drawn.add(new Drawn(hand, swingProgress, new Matrix4f(matrices.method_23760().method_23761())));
    }
}
