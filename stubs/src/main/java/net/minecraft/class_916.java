// Stand-in for Minecraft 1.20.1's ItemEntityRenderer: a dropped item, drawn a quarter block up.
package net.minecraft;

public class class_916 extends class_897<class_1542> {
    public class_916(class_898 dispatcher) {
        super(dispatcher);
    }

    @Override
    public void method_3936(class_1542 item, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        // The lift is fixed here. The game bobs and spins the item.
        matrices.method_46416(0.0f, 0.25f, 0.0f);
        drawSquare(matrices, vertexConsumers, class_1921.ITEM, 0.25f);
        matrices.method_22909();
        super.method_3936(item, yaw, tickDelta, matrices, vertexConsumers, light);
    }
}
