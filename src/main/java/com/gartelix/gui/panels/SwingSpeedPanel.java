/*
 * Shows one slider from 0.1 to 5.0 with an x unit, bound to the shared SwingSpeed module. While
 * the module is enabled, it also shows the resulting swing duration in ticks.
 */
package com.gartelix.gui.panels;

import com.gartelix.LVRClient;
import com.gartelix.gui.widgets.LVRSlider;
import com.gartelix.modules.SwingSpeed;

import net.minecraft.class_332;

public class SwingSpeedPanel extends BasePanel {

    @Override
    protected void initWidgets() {
        SwingSpeed mod = LVRClient.getInstance().swingSpeed;
        int currentY = y + 48;
        sliders.add(new LVRSlider(x, currentY, w - 20, "Speed Multiplier", 0.1f, 5.0f, 
                mod.getSpeed(), v -> mod.setSpeed(v)).setUnit("x"));
    }

    @Override
    public void render(class_332 context, int px, int py, int pw, int ph, int mx, int my, float delta, float alpha) {
        drawSectionHeader(context, px, py, pw, "Swing Speed");
        drawDescription(context, px, py + 20, pw, "Adjusts the swing animation speed of items in your hand. Higher values = faster swing. Useful for visual feedback in PVP.");

        // The module is read again each frame, so the duration line reflects the latest slider
        // value.
        SwingSpeed mod = LVRClient.getInstance().swingSpeed;
        if (mod.isEnabled()) {
            drawLabelValue(context, px, py + 50, "Swing Duration: ", mod.getModifiedSwingDuration() + " ticks");
        }
    }
}
