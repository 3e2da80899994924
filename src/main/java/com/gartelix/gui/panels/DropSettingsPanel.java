/*
 * Settings page for the drop-size module: a toggle that enables it and a scale slider. Both start
 * from the module's current values and write back through its setters on change.
 */
package com.gartelix.gui.panels;

import com.gartelix.LVRClient;
import com.gartelix.gui.widgets.LVRSlider;
import com.gartelix.gui.widgets.LVRToggle;
import com.gartelix.modules.DropSettings;

import net.minecraft.class_332;

public class DropSettingsPanel extends BasePanel {
    @Override
    protected void initWidgets() {
        DropSettings mod = LVRClient.getInstance().dropSettings;

        int currentY = y + 48;
        toggles.add(new LVRToggle(x, currentY, "Drop Settings", mod.isEnabled(), mod::setEnabled));
        currentY += 40;
        // Scale ranges from 0.1 to 5.0 and shows an x suffix; the slider sits 40 pixels below the
        // toggle.
        sliders.add(new LVRSlider(x, currentY, w - 20, "Item Drop Size", 0.1f, 5.0f, mod.getScale(), mod::setScale).setUnit("x"));
    }

    @Override
    public void render(class_332 context, int px, int py, int pw, int ph, int mx, int my, float delta, float alpha) {
        drawSectionHeader(context, px, py, pw, "Drop Settings");
        drawDescription(context, px, py + 20, pw, "Controls the visual scale of dropped items on the ground. " +
            "Increase for better visibility, decrease to reduce clutter.");
    }
}
