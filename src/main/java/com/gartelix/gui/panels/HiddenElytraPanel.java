/*
 * Info-only page for the hidden-elytra module: initWidgets adds nothing, and render draws just the
 * header and a description saying flight is unaffected.
 */
package com.gartelix.gui.panels;

import net.minecraft.class_332;

public class HiddenElytraPanel extends BasePanel {
    @Override
    protected void initWidgets() {
    }

    @Override
    public void render(class_332 context, int px, int py, int pw, int ph, int mx, int my, float delta, float alpha) {
        drawSectionHeader(context, px, py, pw, "Hidden Elytra");
        drawDescription(context, px, py + 20, pw, "Completely hides the elytra model on your character visually. " +
            "The elytra still functions normally for flight — it's purely a visual change.");
    }
}
