// Stand-in for Minecraft 1.20.1's ButtonWidget.
package net.minecraft;

public class class_4185 extends class_339 {
    protected final class_4241 field_22767;

    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) {
        super(x, y, width, height, message);
        this.field_22767 = onPress;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(message, onPress);
    }

    public void method_25306() {
        field_22767.onPress(this);
    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        method_25306();
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        class_327 font = class_310.method_1551().field_1772;
        // Fills flat colored rectangles where the game draws button textures, and centers the
        // label on one line without the game's scrolling of long labels.
        context.method_25294(method_46426(), method_46427(), method_46426() + field_22758, method_46427() + field_22759,
                !field_22763 ? 0xFF303030 : field_22762 ? 0xFF8080A0 : 0xFF606060);
        context.method_51439(font, method_25369(), method_46426() + (field_22758 - font.method_27525(method_25369())) / 2,
                method_46427() + (field_22759 - 8) / 2, field_22763 ? 0xFFFFFFFF : 0xFFA0A0A0, true);
    }

    @Override
    protected void method_47399(class_6382 builder) {
        method_37021(builder);
    }

    @FunctionalInterface
    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x, y, width = 150, height = 20;

        class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(x, y, width, height, message, onPress);
        }
    }
}
