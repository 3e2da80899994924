/*
 * Rounded button that fills itself with the accent colour, or a lighter one while hovered, and
 * draws its label centred. Hover is worked out from the mouse position on every frame. A click
 * runs the Runnable given at construction.
 */
package com.gartelix.gui.widgets;

import com.gartelix.gui.LVRScreen;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_6382;

/**
 * LVRButton — rounded-corner button widget filled with the accent colour,
 * brightening on hover.
 */
public class LVRButton extends class_339 {

    /**
     * Corner radius passed to fillRounded.
     */
    private static final int BTN_R = 6;
    private static final int ACCENT = 0xFF1C86EE;
    private static final int ACCENT_HOVER = 0xFF5AADFF;
    private static final int BG_NORMAL = 0xFF333344;
    private static final int TEXT_PRIMARY = 0xFFEAEAEA;

    private final Runnable onPress;

    public LVRButton(int x, int y, int width, int height, class_2561 message, Runnable onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    @Override
    public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        // The test is half-open: the right and bottom edges count as outside.
        boolean hover = mouseX >= method_46426() && mouseX < method_46426() + this.field_22758 &&
                mouseY >= method_46427() && mouseY < method_46427() + this.field_22759;

        // Draw Accent pill
        int bg = hover ? ACCENT_HOVER : ACCENT;
        LVRScreen.fillRounded(context, method_46426(), method_46427(), this.field_22758, this.field_22759, BTN_R, bg);

        // Centre the label
        class_310 client = class_310.method_1551();
        int textWidth = client.field_1772.method_27525(method_25369());
        // Centring example: x = 10, width = 100 and a text width of 40 give textX = 10 + 50 - 20 =
        // 40. Four px are taken off the vertical centre so the line of text sits in the middle.
        int textX = method_46426() + this.field_22758 / 2 - textWidth / 2;
        int textY = method_46427() + this.field_22759 / 2 - 4;

        context.method_51439(client.field_1772, method_25369(), textX, textY, TEXT_PRIMARY, false);
    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        // Runs the press callback; this method checks neither the mouse position nor the button.
        this.onPress.run();
    }

    @Override
    protected void method_47399(class_6382 builder) {
        // Narration uses the base class's default message.
        this.method_37021(builder);
    }
}
