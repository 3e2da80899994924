/*
 * Builds the settings page for the shared ViewModelChanger module in three groups: position,
 * rotation and scale. Each group is a toggle followed by X, Y and Z sliders, and a swing toggle
 * comes last. Every widget reads its start value from the module and writes back through a setter.
 * Rows step down by 28 pixels after a toggle, 34 between sliders and 38 after a group's last
 * slider.
 */
package com.gartelix.gui.panels;

import com.gartelix.LVRClient;
import com.gartelix.gui.widgets.LVRSlider;
import com.gartelix.gui.widgets.LVRToggle;
import com.gartelix.modules.ViewModelChanger;

import net.minecraft.class_332;

public class ViewModelChangerPanel extends BasePanel {

    @Override
    protected void initWidgets() {
        ViewModelChanger mod = LVRClient.getInstance().viewModelChanger;
        int currentY = y + 48;

        // Position
        toggles.add(new LVRToggle(x, currentY, "Position Toggle", mod.isPositionEnabled(), mod::setPositionEnabled));
        currentY += 28;
        // Position sliders span -2 to 2.
        sliders.add(new LVRSlider(x, currentY, w - 20, "Pos X", -2f, 2f, mod.getPosX(), mod::setPosX));
        currentY += 34;
        sliders.add(new LVRSlider(x, currentY, w - 20, "Pos Y", -2f, 2f, mod.getPosY(), mod::setPosY));
        currentY += 34;
        sliders.add(new LVRSlider(x, currentY, w - 20, "Pos Z", -2f, 2f, mod.getPosZ(), mod::setPosZ));
        currentY += 38;

        // Rotation
        toggles.add(new LVRToggle(x, currentY, "Rotation Toggle", mod.isRotationEnabled(), mod::setRotationEnabled));
        currentY += 28;
        // Rotation sliders span -180 to 180, a half turn either way.
        sliders.add(new LVRSlider(x, currentY, w - 20, "Rot X", -180f, 180f, mod.getRotX(), mod::setRotX));
        currentY += 34;
        sliders.add(new LVRSlider(x, currentY, w - 20, "Rot Y", -180f, 180f, mod.getRotY(), mod::setRotY));
        currentY += 34;
        sliders.add(new LVRSlider(x, currentY, w - 20, "Rot Z", -180f, 180f, mod.getRotZ(), mod::setRotZ));
        currentY += 38;

        // Scale
        toggles.add(new LVRToggle(x, currentY, "Scale Toggle", mod.isScaleEnabled(), mod::setScaleEnabled));
        currentY += 28;
        // Scale sliders span 0 to 3.
        sliders.add(new LVRSlider(x, currentY, w - 20, "Scale X", 0f, 3f, mod.getScaleX(), mod::setScaleX));
        currentY += 34;
        sliders.add(new LVRSlider(x, currentY, w - 20, "Scale Y", 0f, 3f, mod.getScaleY(), mod::setScaleY));
        currentY += 34;
        sliders.add(new LVRSlider(x, currentY, w - 20, "Scale Z", 0f, 3f, mod.getScaleZ(), mod::setScaleZ));
        currentY += 38;
        // Each group takes 28+34+34+38 = 134 pixels, so this toggle lands at y + 48 + 3*134 = y +
        // 450.
        toggles.add(new LVRToggle(x, currentY, "Change Swing", mod.isChangeSwingEnabled(), mod::setChangeSwingEnabled));
    }

    @Override
    public void render(class_332 context, int px, int py, int pw, int ph, int mx, int my, float delta, float alpha) {
        drawSectionHeader(context, px, py, pw, "View Model Changer");
        drawDescription(context, px, py + 20, pw, "Adjust hand viewmodel transforms (Position, Rotation, Scale) to customize how your item looks in first-person view.");
    }
}
