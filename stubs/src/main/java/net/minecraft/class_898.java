// Stand-in for Minecraft 1.20.1's EntityRenderDispatcher: picks each entity's renderer and draws it
// at its place, with the debug hitbox while that is shown.
package net.minecraft;

import org.joml.Matrix4f;

public class class_898 {
    private boolean field_4680;
    private final class_897<class_1297> entityRenderer = new class_897<>(this);
    private final class_922<class_1309> livingRenderer = new class_922<>(this, false);
    private final class_922<class_1309> playerRenderer = new class_922<>(this, true);
    private final class_916 itemRenderer = new class_916(this);

    public class_898(class_310 client) {
    }

    @SuppressWarnings("unchecked")
    public <T extends class_1297> class_897<? super T> method_3953(T entity) {
        // The game looks renderers up by entity type, while this stub only tests these classes in
        // order.
        if (entity instanceof class_1657) return (class_897<? super T>) playerRenderer;
        if (entity instanceof class_1309) return (class_897<? super T>) livingRenderer;
        if (entity instanceof class_1542) return (class_897<? super T>) itemRenderer;
        return entityRenderer;
    }

    public <E extends class_1297> void method_3954(E entity, double x, double y, double z, float yaw, float tickDelta,
                                                  class_4587 matrices, class_4597 vertexConsumers, int light) {
        class_897<? super E> renderer = method_3953(entity);
        matrices.method_22903();
        matrices.method_22904(x, y, z);
        renderer.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
        // Unlike the game, the hitbox is drawn for invisible entities and under reduced debug info
        // too, and no fire, shadow or position offset is drawn.
        if (field_4680) method_3956(matrices, vertexConsumers.getBuffer(class_1921.method_23594()), entity, tickDelta);
        matrices.method_22909();
    }

    public void method_3955(boolean value) {
        field_4680 = value;
    }

    /** The debug hitbox (F3+B): the white box, a living entity's red eye-height line and the blue look line. */
    private static void method_3956(class_4587 matrices, class_4588 vertices, class_1297 entity, float tickDelta) {
        class_238 box = entity.method_5829().method_989(-entity.method_23317(), -entity.method_23318(), -entity.method_23321());
        class_761.method_22982(matrices, vertices, box, 1.0f, 1.0f, 1.0f, 1.0f);
        float eye = entity.method_5751();
        if (entity instanceof class_1309) {
            class_761.method_22980(matrices, vertices, box.field_1323, eye - 0.01f, box.field_1321, box.field_1320, eye + 0.01f, box.field_1324, 1.0f, 0.0f, 0.0f, 1.0f);
        }
        class_243 look = entity.method_5828(tickDelta);
        Matrix4f matrix = matrices.method_23760().method_23761();
        vertices.method_22918(matrix, 0.0f, eye, 0.0f).method_1336(0, 0, 255, 255).method_1344();
        vertices.method_22918(matrix, (float) (look.field_1352 * 2.0), (float) (eye + look.field_1351 * 2.0), (float) (look.field_1350 * 2.0))
                .method_1336(0, 0, 255, 255).method_1344();
    }
}
