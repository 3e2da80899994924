/*
 * Settings page for the client-side nickname: one text field prefilled with the module's current
 * name, whose edits go to setCustomName. render paints the field's background.
 */
package com.gartelix.gui.panels;

import com.gartelix.LVRClient;
import com.gartelix.modules.NickHider;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;

public class NickHiderPanel extends BasePanel {
    private class_342 nickField;

    @Override
    protected void initWidgets() {
        NickHider mod = LVRClient.getInstance().nickHider;

        int fieldW = 100;
        int fieldX = x;
        int fieldY = y + 60;

        nickField = new class_342(client.field_1772, fieldX, fieldY, fieldW, 14,
            class_2561.method_43470("Nickname"));
        nickField.method_1880(20);
        nickField.method_1852(mod.getCustomName());
        // Registering the setter on the field means each edit reaches the module directly, with no
        // separate save step.
        nickField.method_1863(mod::setCustomName);
        nickField.method_1858(false);
        this.addWidget(nickField);
    }

    @Override
    public void render(class_332 context, int px, int py, int pw, int ph, int mx, int my, float delta, float alpha) {
        drawSectionHeader(context, px, py, pw, "Nick Hider");
        drawDescription(context, px, py + 20, pw, "Changes your name client-side. Only you can see it.");

        drawString(context, "Custom Name:", px, py + 48, TEXT_SECONDARY);

        // Width and x must match fieldW and fieldX in initWidgets. The dark box pads the field by
        // 4 pixels on each side, and a 1-pixel accent strip marks its left edge; both shift with
        // scrollOffset.
        int fieldW = 100;
        int fieldX = px;
        context.method_25294(fieldX - 4, py + 58 - scrollOffset, fieldX - 4 + fieldW + 8, py + 58 - scrollOffset + 16, 0xFF1A1A24);
        context.method_25294(fieldX - 4, py + 58 - scrollOffset, fieldX - 3, py + 58 - scrollOffset + 16, ACCENT);
    }
}
