/*
 * Info-only page for the full-bright module: it adds no widgets, and render draws only the section
 * header and a one-line description.
 */
package com.gartelix.gui.panels;

import net.minecraft.class_332;

public class FullBrightPanel extends BasePanel {
    @Override
    protected void initWidgets() {
        // No configurable settings.
    }

    @Override
    public void render(class_332 context, int px, int py, int pw, int ph, int mx, int my, float delta, float alpha) {
        drawSectionHeader(context, px, py, pw, "Full Bright");
        drawDescription(context, px, py + 20, pw, "Makes the world completely bright.");
    }
}
