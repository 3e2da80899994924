// Stand-in for Minecraft 1.20.1's InGameOverlayRenderer: the fire on the screen of a burning player.
package net.minecraft;

import org.joml.Matrix4f;

public final class class_4603 {
    private class_4603() {}

    public static void method_23067(class_310 client, class_4587 matrices) {
        // Only the fire overlay is drawn; the game also draws the in-wall and underwater overlays
        // here.
        if (client.field_1724.method_5809()) method_23070(client, matrices);
    }

    private static void method_23070(class_310 client, class_4587 matrices) {
        class_287 buffer = class_289.method_1348().method_1349();
        // The quads get one fixed color and no fire sprite texture, unlike the game's textured
        // fire.
        buffer.method_1328(class_293.class_5596.field_27382, class_290.field_1576);
        for (int side = -1; side <= 1; side += 2) {
            matrices.method_22903();
            matrices.method_46416(side * 0.24f, -0.3f, 0.0f);
            Matrix4f matrix = matrices.method_23760().method_23761();
            buffer.method_22918(matrix, -0.5f, -0.5f, -0.5f).method_39415(0xE6FFA040).method_1344();
            buffer.method_22918(matrix, 0.5f, -0.5f, -0.5f).method_39415(0xE6FFA040).method_1344();
            buffer.method_22918(matrix, 0.5f, 0.5f, -0.5f).method_39415(0xE6FFA040).method_1344();
            buffer.method_22918(matrix, -0.5f, 0.5f, -0.5f).method_39415(0xE6FFA040).method_1344();
            matrices.method_22909();
        }
        class_289.method_1348().method_1350();
    }
}
