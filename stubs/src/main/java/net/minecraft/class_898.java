// Stand-in for Minecraft 1.20.1's EntityRenderDispatcher: picks each entity's renderer and draws it
// at its place.
package net.minecraft;

public class class_898 {
    private final class_897<class_1297> entityRenderer = new class_897<>(this);
    private final class_922<class_1309> livingRenderer = new class_922<>(this, false);
    private final class_922<class_1309> playerRenderer = new class_922<>(this, true);
    private final class_916 itemRenderer = new class_916(this);

    public class_898(class_310 client) {
    }

    @SuppressWarnings("unchecked")
    public <T extends class_1297> class_897<? super T> method_3953(T entity) {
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
        matrices.method_22909();
    }
}
