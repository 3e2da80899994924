// Stand-in for Minecraft 1.20.1's ChatHud: the visible chat lines and the history
// of sent messages; the newest line is drawn at the bottom, with the options' opacities.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_338 {
    private final class_310 field_2062;
    private final List<String> field_2063 = new ArrayList<>();
    private final List<class_2561> field_2064 = new ArrayList<>();

    public class_338(class_310 client) {
        this.field_2062 = client;
    }

    public void method_1812(class_2561 message) {
        method_44811(message, null, null);
    }

    public void method_44811(class_2561 message, class_7469 signature, class_7591 indicator) {
        field_2064.add(0, message);
    }

    public List<String> method_1809() {
        return field_2063;
    }

    public void method_1803(String message) {
        if (field_2063.isEmpty() || !field_2063.get(field_2063.size() - 1).equals(message)) field_2063.add(message);
    }

    public void method_1808(boolean clearHistory) {
        field_2064.clear();
        if (clearHistory) field_2063.clear();
    }

    /**
     * Ignores currentTick and the mouse, so unlike the game lines never fade with age; the ten
     * newest are drawn at a fixed width, not sized by the chat options.
     */
    public void method_1805(class_332 context, int currentTick, int mouseX, int mouseY) {
        double textOpacity = field_2062.field_1690.method_42542().method_41753() * 0.9 + 0.1;
        double backgroundOpacity = field_2062.field_1690.method_42550().method_41753();
        int textAlpha = (int) (255.0 * textOpacity);
        int backgroundAlpha = (int) (255.0 * backgroundOpacity);
        int y = field_2062.method_22683().method_4502() - 40;
        for (class_2561 line : field_2064.subList(0, Math.min(10, field_2064.size()))) {
            if (textAlpha > 3) {
                context.method_25294(0, y - 9, 328, y, backgroundAlpha << 24);
                context.method_51439(field_2062.field_1772, line, 4, y - 8, 0xFFFFFF + (textAlpha << 24), true);
            }
            y -= 9;
        }
    }
}
