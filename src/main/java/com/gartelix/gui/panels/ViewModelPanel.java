/*
 * Builds the view-model settings panel: two tab buttons choose the main or off hand, and a column
 * of sliders is bound to that hand's position, rotation and scale getters and setters on the
 * view-model module. Each slider reads its starting value once, when it is built, and writes back
 * through the setter while dragged. Switching tabs or pressing Reset rebuilds the whole widget set
 * through clearAndReinit, which is how labels and slider values get refreshed. render draws only
 * the header and description text.
 */
package com.gartelix.gui.panels;

import com.gartelix.LVRClient;
import com.gartelix.gui.widgets.LVRButton;
import com.gartelix.gui.widgets.LVRSlider;
import com.gartelix.modules.ViewModelModule;

import net.minecraft.class_2561;
import net.minecraft.class_332;

public class ViewModelPanel extends BasePanel {

    /**
     * Selected tab; kept as a field so it outlives clearAndReinit, and initWidgets rebuilds the
     * tab labels and slider set from it.
     */
    private boolean showMain = true;

    @Override
    protected void initWidgets() {
        ViewModelModule mod = LVRClient.getInstance().viewModel;
        // Widgets start 48 px below the panel's y, and each row pushes currentY further down.
        int currentY = y + 48;

        // Tab Toggle
        addWidget(new LVRButton(x, currentY, (w - 10) / 2, 18, class_2561.method_43470(showMain ? "► Main Hand" : "  Main Hand"), () -> {
            showMain = true;
            // A rebuild is needed because the tab labels and the slider set are fixed when the
            // widgets are constructed.
            clearAndReinit();
        }));
        addWidget(new LVRButton(x + (w - 10) / 2 + 5, currentY, (w - 10) / 2, 18, class_2561.method_43470(!showMain ? "► Off Hand" : "  Off Hand"), () -> {
            showMain = false;
            clearAndReinit();
        }));
        currentY += 24;

        // Rows are 32 px apart, the same as LVRSlider's fixed height, so sliders stack without
        // overlap.
        int sw = w - 20;
        int sliderGap = 32;

        // Position ranges are -1 to 1, rotations -180 to 180 in degrees, and scale 0.01 to 3, so
        // scale can't reach zero from the slider.
        if (showMain) {
            sliders.add(new LVRSlider(x, currentY, sw, "Pos X", -1f, 1f, mod.getMainPositionX(), mod::setMainPositionX));
            currentY += sliderGap;
            sliders.add(new LVRSlider(x, currentY, sw, "Pos Y", -1f, 1f, mod.getMainPositionY(), mod::setMainPositionY));
            currentY += sliderGap;
            sliders.add(new LVRSlider(x, currentY, sw, "Pos Z", -1f, 1f, mod.getMainPositionZ(), mod::setMainPositionZ));
            currentY += sliderGap;
            
            sliders.add(new LVRSlider(x, currentY, sw, "Rot X", -180f, 180f, mod.getMainRotationX(), mod::setMainRotationX).setUnit("°"));
            currentY += sliderGap;
            sliders.add(new LVRSlider(x, currentY, sw, "Rot Y", -180f, 180f, mod.getMainRotationY(), mod::setMainRotationY).setUnit("°"));
            currentY += sliderGap;
            sliders.add(new LVRSlider(x, currentY, sw, "Rot Z", -180f, 180f, mod.getMainRotationZ(), mod::setMainRotationZ).setUnit("°"));
            currentY += sliderGap;

            sliders.add(new LVRSlider(x, currentY, sw, "Scale", 0.01f, 3f, mod.getMainHandScale(), mod::setMainHandScale).setUnit("x"));
            // Five extra pixels separate the last slider from the Reset button.
            currentY += sliderGap + 5;
        } else {
            sliders.add(new LVRSlider(x, currentY, sw, "Pos X", -1f, 1f, mod.getOffPositionX(), mod::setOffPositionX));
            currentY += sliderGap;
            sliders.add(new LVRSlider(x, currentY, sw, "Pos Y", -1f, 1f, mod.getOffPositionY(), mod::setOffPositionY));
            currentY += sliderGap;
            sliders.add(new LVRSlider(x, currentY, sw, "Pos Z", -1f, 1f, mod.getOffPositionZ(), mod::setOffPositionZ));
            currentY += sliderGap;

            sliders.add(new LVRSlider(x, currentY, sw, "Rot X", -180f, 180f, mod.getOffRotationX(), mod::setOffRotationX).setUnit("°"));
            currentY += sliderGap;
            sliders.add(new LVRSlider(x, currentY, sw, "Rot Y", -180f, 180f, mod.getOffRotationY(), mod::setOffRotationY).setUnit("°"));
            currentY += sliderGap;
            sliders.add(new LVRSlider(x, currentY, sw, "Rot Z", -180f, 180f, mod.getOffRotationZ(), mod::setOffRotationZ).setUnit("°"));
            currentY += sliderGap;

            sliders.add(new LVRSlider(x, currentY, sw, "Scale", 0.01f, 3f, mod.getOffHandScale(), mod::setOffHandScale).setUnit("x"));
            currentY += sliderGap + 5;
        }

        addWidget(new LVRButton(x, currentY, 100, 18, class_2561.method_43470("Reset"), () -> {
            // Sliders read the getters only at construction, so without the rebuild they would
            // keep showing the old values after the reset.
            mod.resetToDefaults();
            clearAndReinit();
        }));
    }

    private void clearAndReinit() {
        // Clears the parent's children and reruns init with the same bounds, so the widget set is
        // rebuilt from the current state.
        parent.publicClearChildren();
        init(parent, x, y, w, h);
    }

    @Override
    public void render(class_332 context, int px, int py, int pw, int ph, int mx, int my, float delta, float alpha) {
        // Only text is drawn here, at the position passed in; the widgets are not drawn by this
        // method.
        drawSectionHeader(context, px, py, pw, "View Model");
        drawDescription(context, px, py + 20, pw, "Adjust main and off-hand position, rotation, and scale. Control swing speed and visibility.");
    }
}
