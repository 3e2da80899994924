/*
 * Info-only page for the no-effect-icons module: initWidgets adds nothing, and render shows the
 * header and a description of the hidden status icons.
 */
package com.gartelix.gui.panels;

import net.minecraft.class_332;

public class NoEffectIconsPanel extends BasePanel {
    @Override
    protected void initWidgets() {
    }

    @Override
    public void render(class_332 context, int px, int py, int pw, int ph, int mx, int my, float delta, float alpha) {
        drawSectionHeader(context, px, py, pw, "No Effect Icons");
        drawDescription(context, px, py + 20, pw, "Removes the potion status effect icons that appear in the " +
            "top-right corner of the screen. Cleaner HUD for PVP.");
    }
}
