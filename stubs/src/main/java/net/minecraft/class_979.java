// Stand-in for Minecraft 1.20.1's ElytraFeatureRenderer: the elytra on an entity's back.
package net.minecraft;

public class class_979 {
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, class_1309 entity, float limbAngle,
                            float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        matrices.method_22903();
        matrices.method_46416(0.0f, 0.0f, 0.125f);
        // The elytra is always drawn here. The game needs one worn in the chest slot.
        class_897.drawSquare(matrices, vertexConsumers, class_1921.ELYTRA, 0.5f);
        matrices.method_22909();
    }
}
