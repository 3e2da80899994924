// Stand-in for Minecraft 1.20.1's LivingEntityRenderer: the body, its features (a player's elytra)
// and the label, which the camera's own entity does not get.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_922<T extends class_1309> extends class_897<T> {
    private final List<class_979> features = new ArrayList<>();

    public class_922(class_898 dispatcher, boolean wearsElytra) {
        super(dispatcher);
        if (wearsElytra) features.add(new class_979());
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        drawSquare(matrices, vertexConsumers, class_1921.ENTITY, entity.width / 2);
        for (class_979 feature : features) {
            feature.method_4199(matrices, vertexConsumers, light, entity, 0.0f, 0.0f, tickDelta, entity.field_6012 + tickDelta, 0.0f, 0.0f);
        }
        matrices.method_22909();
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    public static int method_23622(class_1309 entity, float whiteOverlayProgress) {
        return class_4608.method_23625(class_4608.method_23210(whiteOverlayProgress),
                class_4608.method_23212(entity.field_6235 > 0 || entity.field_6213 > 0));
    }

    @Override
    protected boolean method_3921(T entity) {
        // The game also drops the label for distant, invisible, team-hidden or ridden entities,
        // while this stub checks only the HUD and the camera entity.
        return class_310.method_1498() && entity != class_310.method_1551().method_1560();
    }
}
