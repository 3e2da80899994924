/*
 * Shows one slider from 0 to 24000, bound to the shared TimeChanger module, under a header and
 * description.
 */
package com.gartelix.gui.panels;

import com.gartelix.LVRClient;
import com.gartelix.gui.widgets.LVRSlider;
import com.gartelix.modules.TimeChanger;

import net.minecraft.class_332;

public class TimeChangerPanel extends BasePanel {

    @Override
    protected void initWidgets() {
        TimeChanger mod = LVRClient.getInstance().timeChanger;
        int yPos = y + 48;
        
        // v.longValue() drops any fraction of the float slider value before it reaches
        // setTimeOfDay.
        sliders.add(new LVRSlider(x, yPos, w - 20, "Time of Day", 0f, 24000f, 
                mod.getTimeOfDay(), v -> mod.setTimeOfDay(v.longValue())).setInteger(true));
    }

    @Override
    public void render(class_332 context, int px, int py, int pw, int ph, int mx, int my, float delta, float alpha) {
        drawSectionHeader(context, px, py, pw, "Time Changer");
        drawDescription(context, px, py + 20, pw, "Allows you to change the time of day visually, regardless of the server time.");
    }
}
