// Stand-in for Minecraft 1.20.1's TextRenderer: a monospace font, 6 px a character and 9 high.
package net.minecraft;

import org.joml.Matrix4f;

public class class_327 {
    public final int field_2000 = 9;

    public int method_1727(String text) {
        return text.length() * 6;
    }

    public int method_27525(class_5348 text) {
        return method_1727(text.getString());
    }

    /**
     * Draws a text into the world: its background, when the colour has any alpha, goes to the text
     * background layer, and the text itself is kept by the provider.
     */
    public int method_30882(class_2561 text, float x, float y, int color, boolean shadow, Matrix4f matrix,
                            class_4597 vertexConsumers, class_6415 layerType, int backgroundColor, int light) {
        float right = x + method_27525(text);
        // The layer type is ignored; the game sends see-through text and backgrounds to other
        // layers.
        if (backgroundColor != 0) {
            class_4588 background = vertexConsumers.getBuffer(class_1921.TEXT_BACKGROUND);
            background.method_22918(matrix, x - 1, y - 1, 0).method_39415(backgroundColor).method_1344();
            background.method_22918(matrix, x - 1, y + field_2000, 0).method_39415(backgroundColor).method_1344();
            background.method_22918(matrix, right, y + field_2000, 0).method_39415(backgroundColor).method_1344();
            background.method_22918(matrix, right, y - 1, 0).method_39415(backgroundColor).method_1344();
        }
        if (vertexConsumers instanceof class_4597.class_4598 immediate) immediate.texts.add(text);
        return (int) right + (shadow ? 1 : 0);
    }

    public enum class_6415 {
        field_33993, // NORMAL
        field_33994  // SEE_THROUGH
    }
}
