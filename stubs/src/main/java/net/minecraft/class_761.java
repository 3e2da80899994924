// Stand-in for Minecraft 1.20.1's WorldRenderer: counts its reloads, and draws boxes as lines.
package net.minecraft;

import org.joml.Matrix4f;

public class class_761 {
    public int reloads;

    public class_761(class_310 client) {
    }

    public void method_3279() {
        reloads++;
    }

    public static void method_22982(class_4587 matrices, class_4588 vertexConsumer, class_238 box, float red, float green, float blue, float alpha) {
        method_22980(matrices, vertexConsumer, box.field_1323, box.field_1322, box.field_1321, box.field_1320, box.field_1325, box.field_1324, red, green, blue, alpha);
    }

    public static void method_22980(class_4587 matrices, class_4588 vertexConsumer, double x1, double y1, double z1, double x2, double y2, double z2,
                                    float red, float green, float blue, float alpha) {
        Matrix4f matrix = matrices.method_23760().method_23761();
        double[][] corner = {{x1, x2}, {y1, y2}, {z1, z2}};
        for (int c = 0; c < 8; c++) {
            for (int axis = 0; axis < 3; axis++) {
                if ((c >> axis & 1) != 0) continue;
                int other = c | 1 << axis;
                for (int end : new int[] {c, other}) {
                    // Emits the 12 edges with colour but no normal, unlike the game's drawBox.
                    vertexConsumer.method_22918(matrix, (float) corner[0][end & 1], (float) corner[1][end >> 1 & 1], (float) corner[2][end >> 2 & 1])
                            .method_22915(red, green, blue, alpha).method_1344();
                }
            }
        }
    }
}
