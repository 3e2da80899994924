/*
 * Panel that shows a header and description for the aspect ratio module plus one slider, which
 * starts at the module's current stretch and writes changes back through setStretch.
 */
package com.gartelix.gui.panels;

import com.gartelix.LVRClient;
import com.gartelix.gui.widgets.LVRSlider;
import com.gartelix.modules.AspectRatio;

import net.minecraft.class_332;

/**
 * Aspect Ratio panel
 */
public class AspectRatioPanel extends BasePanel {

    @Override
    protected void initWidgets() {
        AspectRatio mod = LVRClient.getInstance().aspectRatio;
        int yPos = y + 10;
        // Leaves room for the description that render draws from py + 20 at 12 px per wrapped
        // line, so the slider starts at y + 50.
        yPos += 40; // description lines

        sliders.add(new LVRSlider(x, yPos, w - 20, "Stretch", 0.5f, 2.0f,
                mod.getStretch(), mod::setStretch));
    }

    @Override
    public void render(class_332 context, int px, int py, int pw, int ph, int mx, int my, float delta, float alpha) {
        drawSectionHeader(context, px, py, pw, "Aspect Ratio");
        drawDescription(context, px, py + 20, pw,
                "Flexible screen mode. Stretches the screen horizontally or vertically to provide a CS:GO style widescreen experience.");
    }
}
