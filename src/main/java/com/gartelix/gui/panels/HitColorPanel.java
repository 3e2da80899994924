/*
 * Settings page with a single RGBA color picker for the hurt flash shown on other entities. It
 * starts from the module's color and writes changes back to it.
 */
package com.gartelix.gui.panels;

import com.gartelix.LVRClient;
import com.gartelix.gui.widgets.LVRColorPicker;
import com.gartelix.modules.HitColor;

import net.minecraft.class_332;

public class HitColorPanel extends BasePanel {
    @Override
    protected void initWidgets() {
        HitColor mod = LVRClient.getInstance().hitColor;

        // Indexed 0 to 3 as red, green, blue and alpha; all four pass through to setOthersColor on
        // every picker change.
        float[] others = mod.getOthersColor();

        int currentY = y + 48;
        colorPickers.add(new LVRColorPicker(x, currentY, w - 20, "Hit Color",
            others[0], others[1], others[2], others[3],
            rgba -> mod.setOthersColor(rgba[0], rgba[1], rgba[2], rgba[3])));
    }

    @Override
    public void render(class_332 context, int px, int py, int pw, int ph, int mx, int my, float delta, float alpha) {
        drawSectionHeader(context, px, py, pw, "Hit Color");
        drawDescription(context, px, py + 20, pw, "Customize the hurt flash overlay color for enemies.");
    }
}
