/*
 * Panel with an on/off toggle and a color picker for totem particles and the same pair for crit
 * particles, each set up from the CustomParticles module's current values and writing changes back
 * to it.
 */
package com.gartelix.gui.panels;

import com.gartelix.LVRClient;
import com.gartelix.gui.widgets.LVRColorPicker;
import com.gartelix.gui.widgets.LVRToggle;
import com.gartelix.modules.CustomParticles;

import net.minecraft.class_332;

public class CustomParticlesPanel extends BasePanel {

    @Override
    protected void initWidgets() {
        CustomParticles mod = LVRClient.getInstance().customParticles;
        // Starts 48 px down so the widgets sit below the header and description drawn in render.
        int currentY = y + 48;

        toggles.add(new LVRToggle(x, currentY, "Custom Totem Particles",
                mod.isTotemEnabled(), mod::setTotemEnabled));
        currentY += 30;

        // The color array is read in r, g, b, a order, and the picker's callback passes its four
        // channels back in the same order.
        float[] tc = mod.getTotemColor();
        colorPickers.add(new LVRColorPicker(x, currentY, w - 20, "Totem Color",
                tc[0], tc[1], tc[2], tc[3],
                rgba -> mod.setTotemColor(rgba[0], rgba[1], rgba[2], rgba[3])));
        // Moves down 140 px past the picker, while calculateContentHeight counts each picker as
        // 150 px tall.
        currentY += 140;

        toggles.add(new LVRToggle(x, currentY, "Custom Crit Particles",
                mod.isCritEnabled(), mod::setCritEnabled));
        currentY += 30;

        float[] cc = mod.getCritColor();
        colorPickers.add(new LVRColorPicker(x, currentY, w - 20, "Crit Color",
                cc[0], cc[1], cc[2], cc[3],
                rgba -> mod.setCritColor(rgba[0], rgba[1], rgba[2], rgba[3])));
    }

    @Override
    public void render(class_332 context, int px, int py, int pw, int ph, int mx, int my, float delta, float alpha) {
        drawSectionHeader(context, px, py, pw, "Custom Particles");
        drawDescription(context, px, py + 20, pw, "Change the colors of Totem and Critical hit particles.");
    }
}
