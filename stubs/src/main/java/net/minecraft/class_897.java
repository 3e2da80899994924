// Stand-in for Minecraft 1.20.1's EntityRenderer: an entity's name label, drawn through the text
// renderer with the options' background opacity.
package net.minecraft;

import org.joml.Matrix4f;

public class class_897<T extends class_1297> {
    public class_897(class_898 dispatcher) {
    }

    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        if (method_3921(entity)) method_3926(entity, entity.method_5476(), matrices, vertexConsumers, light);
    }

    protected boolean method_3921(T entity) {
        // The game's version also needs a custom name, while this stub asks only method_5733.
        return entity.method_5733();
    }

    protected void method_3926(T entity, class_2561 text, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // Unlike the game, there is no camera distance limit and no turn to face the camera, and a
        // sneaking entity still gets the second, normal-layer draw.
        matrices.method_22903();
        matrices.method_22904(0.0, entity.method_5829().field_1325 - entity.method_23318() + 0.5, 0.0);
        matrices.method_22905(-0.025f, -0.025f, 0.025f);
        Matrix4f matrix = matrices.method_23760().method_23761();
        float opacity = class_310.method_1551().field_1690.method_19343(0.25f);
        int background = (int) (opacity * 255.0f) << 24;
        class_327 font = method_3932();
        float x = -font.method_27525(text) / 2.0f;
        font.method_30882(text, x, 0, 0x20FFFFFF, false, matrix, vertexConsumers, class_327.class_6415.field_33994, background, light);
        font.method_30882(text, x, 0, -1, false, matrix, vertexConsumers, class_327.class_6415.field_33993, 0, light);
        matrices.method_22909();
    }

    public class_327 method_3932() {
        return class_310.method_1551().field_1772;
    }

    /** Draws a flat square of the given half size on a layer, through the matrix in use. */
    static void drawSquare(class_4587 matrices, class_4597 vertexConsumers, class_1921 layer, float half) {
        Matrix4f matrix = matrices.method_23760().method_23761();
        class_4588 buffer = vertexConsumers.getBuffer(layer);
        buffer.method_22918(matrix, -half, -half, 0.0f).method_39415(-1).method_1344();
        buffer.method_22918(matrix, half, -half, 0.0f).method_39415(-1).method_1344();
        buffer.method_22918(matrix, half, half, 0.0f).method_39415(-1).method_1344();
        buffer.method_22918(matrix, -half, half, 0.0f).method_39415(-1).method_1344();
    }
}
