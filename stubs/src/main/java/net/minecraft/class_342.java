// Stand-in for Minecraft 1.20.1's TextFieldWidget: one line of text, typed at its end while it
// has the focus.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 extends class_339 {
    private final class_327 textRenderer;
    private String text = "";
    private int maxLength = 32;
    private boolean drawsBackground = true;
    private Consumer<String> changedListener;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 text) {
        super(x, y, width, height, text);
        this.textRenderer = textRenderer;
    }

    public void method_1863(Consumer<String> changedListener) {
        this.changedListener = changedListener;
    }

    private void onChanged(String newText) {
        if (changedListener != null) changedListener.accept(newText);
    }

    public void method_1852(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
        onChanged(this.text);
    }

    public String method_1882() {
        return text;
    }

    /**
     * Appends at the end, since this stub has no cursor or selection, unlike the game, which
     * inserts at the cursor and replaces any selection.
     */
    public void method_1867(String added) {
        String joined = text + added;
        method_1852(joined.length() > maxLength ? joined.substring(0, maxLength) : joined);
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
        if (text.length() > maxLength) method_1852(text);
    }

    public void method_1858(boolean drawsBackground) {
        this.drawsBackground = drawsBackground;
    }

    public void method_1862(boolean visible) {
        field_22764 = visible;
    }

    public boolean method_1885() {
        return field_22764;
    }

    public boolean method_20315() {
        return method_1885() && method_25370();
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (!method_1885()) return false;
        boolean inside = mouseX >= method_46426() && mouseX < method_46426() + field_22758
                && mouseY >= method_46427() && mouseY < method_46427() + field_22759;
        method_25365(inside);
        return inside && button == 0;
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        if (!method_20315() || chr < ' ' || chr == 127) return false;
        method_1867(String.valueOf(chr));
        return true;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Only backspace (259) is handled, dropping the last character; the game also handles
        // delete, arrows, home and end, and copy and paste shortcuts.
        if (!method_20315() || keyCode != 259) return false;
        if (!text.isEmpty()) method_1852(text.substring(0, text.length() - 1));
        return true;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        int x = method_46426(), y = method_46427();
        if (drawsBackground) {
            context.method_25294(x - 1, y - 1, x + field_22758 + 1, y + field_22759 + 1, method_25370() ? 0xFFFFFFFF : 0xFFA0A0A0);
            context.method_25294(x, y, x + field_22758, y + field_22759, 0xFF000000);
        }
        int textX = drawsBackground ? x + 4 : x;
        int textY = drawsBackground ? y + (field_22759 - 8) / 2 : y;
        // Draws the whole text with no cursor, scrolling or clipping to the width, unlike the
        // game.
        context.method_51433(textRenderer, text, textX, textY, 0xFFE0E0E0, true);
    }

    @Override
    protected void method_47399(class_6382 builder) {}
}
