/*
 * Info-only page for the low-fire module: no widgets are added, and render shows the header and a
 * note that fire damage still applies.
 */
package com.gartelix.gui.panels;

import net.minecraft.class_332;

public class LowFirePanel extends BasePanel {
    @Override
    protected void initWidgets() {
    }

    @Override
    public void render(class_332 context, int px, int py, int pw, int ph, int mx, int my, float delta, float alpha) {
        drawSectionHeader(context, px, py, pw, "Low Fire");
        drawDescription(context, px, py + 20, pw, "Completely removes the fire overlay from your screen when you are on fire. " +
            "You can still take fire damage, only the visual is hidden.");
    }
}
