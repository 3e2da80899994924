/*
 * Settings page for the FPS counter: an outline toggle and two color pickers. Each starts from the
 * module's current colors and writes every change back through the module's setters.
 */
package com.gartelix.gui.panels;

import com.gartelix.LVRClient;
import com.gartelix.gui.widgets.LVRColorPicker;
import com.gartelix.gui.widgets.LVRToggle;
import com.gartelix.modules.FpsDisplay;

import net.minecraft.class_332;

public class FpsDisplayPanel extends BasePanel {
    @Override
    protected void initWidgets() {
        FpsDisplay mod = LVRClient.getInstance().fpsDisplay;

        float[] tc = mod.getTextColor();
        float[] oc = mod.getOutlineColor();

        int currentY = y + 48;
        toggles.add(new LVRToggle(x, currentY, "Show Outline Border", mod.isOutlineEnabled(),
            mod::setOutlineEnabled));
        currentY += 30;

        // Text color is shown at full alpha and only the RGB channels are passed on, so the
        // picker's alpha has no effect.
        colorPickers.add(new LVRColorPicker(x, currentY, w - 20, "Text Color",
            tc[0], tc[1], tc[2], 1.0f,
            rgba -> mod.setTextColor(rgba[0], rgba[1], rgba[2])));

        // A 165 pixel step leaves room for the first picker above the second.
        currentY += 165;

        colorPickers.add(new LVRColorPicker(x, currentY, w - 20, "Outline Color",
            oc[0], oc[1], oc[2], oc[3],
            rgba -> mod.setOutlineColor(rgba[0], rgba[1], rgba[2], rgba[3])));
    }

    @Override
    public void render(class_332 context, int px, int py, int pw, int ph, int mx, int my, float delta, float alpha) {
        drawSectionHeader(context, px, py, pw, "FPS Display");
        drawDescription(context, px, py + 20, pw, "Shows a real-time FPS counter in the top-left corner. " +
            "Customize text color and add a colored outline border around it.");
    }
}
