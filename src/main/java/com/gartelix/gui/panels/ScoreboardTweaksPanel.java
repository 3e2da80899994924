/*
 * Shows a scoreboard settings page with two toggles. Each toggle reads its start value from the
 * shared ScoreboardTweaks module and writes changes back through that module's setters; render
 * only draws the header and description.
 */
package com.gartelix.gui.panels;

import com.gartelix.LVRClient;
import com.gartelix.gui.widgets.LVRToggle;
import com.gartelix.modules.ScoreboardTweaks;

import net.minecraft.class_332;

public class ScoreboardTweaksPanel extends BasePanel {

    @Override
    protected void initWidgets() {
        ScoreboardTweaks mod = LVRClient.getInstance().scoreboardTweaks;
        // The toggles start 48 pixels below the panel top, which leaves room for the header and
        // description, and sit 30 pixels apart.
        int yPos = y + 48;
        toggles.add(new LVRToggle(x, yPos, "Hide Scoreboard", mod.isHide(), mod::setHide));
        yPos += 30;
        toggles.add(new LVRToggle(x, yPos, "Transparent Background", mod.isTransparentBackground(), mod::setTransparentBackground));
    }

    @Override
    public void render(class_332 context, int px, int py, int pw, int ph, int mx, int my, float delta, float alpha) {
        drawSectionHeader(context, px, py, pw, "Scoreboard Tweaks");
        drawDescription(context, px, py + 20, pw, "Control the scoreboard sidebar. 'Hide Scoreboard' removes it completely. 'Transparent Background' makes the background invisible.");
    }
}
