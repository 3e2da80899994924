/*
 * Settings page for hand placement. Six sliders write position (each axis from -1 to 1) and scale
 * (0.01 to 3, shown with x) straight to the module, and a Reset button restores defaults. Because
 * the sliders are created with their starting values, a reset rebuilds the whole panel so they
 * pick up the new module values.
 */
package com.gartelix.gui.panels;

import com.gartelix.LVRClient;
import com.gartelix.gui.widgets.LVRButton;
import com.gartelix.gui.widgets.LVRSlider;
import com.gartelix.modules.HandTransform;

import net.minecraft.class_2561;
import net.minecraft.class_332;

public class HandTransformPanel extends BasePanel {
    @Override
    protected void initWidgets() {
        HandTransform mod = LVRClient.getInstance().handTransform;

        int currentY = y + 48;
        int sw = w - 20;
        int sliderGap = 32;

        // --- Position Sliders ---
        sliders.add(new LVRSlider(x, currentY, sw, "Pos X", -1.0f, 1.0f, mod.getHandX(), mod::setHandX));
        currentY += sliderGap;
        sliders.add(new LVRSlider(x, currentY, sw, "Pos Y", -1.0f, 1.0f, mod.getHandY(), mod::setHandY));
        currentY += sliderGap;
        sliders.add(new LVRSlider(x, currentY, sw, "Pos Z (Depth)", -1.0f, 1.0f, mod.getHandZ(), mod::setHandZ));
        // The extra 5 pixels after each group of three sliders separates position, scale and the
        // button.
        currentY += sliderGap + 5;

        // --- Scale Sliders ---
        sliders.add(new LVRSlider(x, currentY, sw, "Scale X (Width)", 0.01f, 3.0f, mod.getHandScaleX(),
            mod::setHandScaleX).setUnit("x"));
        currentY += sliderGap;
        sliders.add(new LVRSlider(x, currentY, sw, "Scale Y (Height)", 0.01f, 3.0f, mod.getHandScaleY(),
            mod::setHandScaleY).setUnit("x"));
        currentY += sliderGap;
        sliders.add(new LVRSlider(x, currentY, sw, "Scale Z (Depth)", 0.01f, 3.0f, mod.getHandScaleZ(),
            mod::setHandScaleZ).setUnit("x"));
        currentY += sliderGap + 5;

        // Reset button restores defaults and rebuilds the panel
        addWidget(new LVRButton(x, currentY, 100, 18, class_2561.method_43470("Reset"), () -> {
            // The reset must run before the rebuild so the new sliders read the default values
            // from the getters.
            mod.resetToDefaults();
            clearAndReinit();
        }));
    }

    private void clearAndReinit() {
        // Rebuild the panel from scratch to reflect reset values
        parent.publicClearChildren();
        init(parent, x, y, w, h);
    }

    @Override
    public void render(class_332 context, int px, int py, int pw, int ph, int mx, int my, float delta, float alpha) {
        drawSectionHeader(context, px, py, pw, "Hand Transform");
        drawDescription(context, px, py + 20, pw,
            "Adjust the hand's position and scale on X/Y/Z axes.");
    }
}
