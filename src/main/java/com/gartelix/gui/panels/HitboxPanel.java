package com.gartelix.gui.panels;

import com.gartelix.LVRClient;
import com.gartelix.gui.widgets.LVRColorPicker;
import com.gartelix.gui.widgets.LVRSlider;
import com.gartelix.gui.widgets.LVRToggle;
import com.gartelix.modules.HitboxModule;

import net.minecraft.class_332;

/**
 * Panel with toggles for the eye-height and look-direction lines, an RGBA hitbox color picker and
 * a line width slider.
 */
public class HitboxPanel extends BasePanel {
    @Override
    protected void initWidgets() {
        HitboxModule mod = LVRClient.getInstance().hitbox;

        // Read once at init; the picker starts from this snapshot, and all four RGBA entries are
        // read.
        float[] col = mod.getColor();

        int currentY = y + 48;
        int gap = 30;
        int sw = w - 20;

        // Toggle to hide the eye-level line drawn at the player's eye height
        toggles.add(new LVRToggle(x, currentY, "Hide Eye Height Line", mod.isHideEyeLine(), mod::setHideEyeLine));
        currentY += gap;
        // Toggle to hide the look-direction line (shows where the player is looking)
        toggles.add(new LVRToggle(x, currentY, "Hide Look Direction Line", mod.isHideLookLine(), mod::setHideLookLine));
        currentY += gap;
        // Color picker for hitbox render color (RGBA)
        colorPickers.add(new LVRColorPicker(x, currentY, sw, "Hitbox Color",
            col[0], col[1], col[2], col[3],
            rgba -> mod.setColor(rgba[0], rgba[1], rgba[2], rgba[3])));
        currentY += 150;
        sliders.add(new LVRSlider(x, currentY, sw, "Line Width", 0.5f, 10f, mod.getLineWidth(), mod::setLineWidth));
    }

    @Override
    public void render(class_332 context, int px, int py, int pw, int ph, int mx, int my, float delta, float alpha) {
        drawSectionHeader(context, px, py, pw, "Hitbox");
        drawDescription(context, px, py + 20, pw,
            "Show and customize player hitboxes. Remove the eye-height and look-direction lines " +
            "for a cleaner view. Adjust color and line thickness.");
    }
}
