/*
 * Lays out four toggles for the NameTweaks module, each starting from the module's current getter
 * value and writing through its setter, then draws a heading and description above them.
 */
package com.gartelix.gui.panels;

import com.gartelix.LVRClient;
import com.gartelix.gui.widgets.LVRToggle;
import com.gartelix.modules.NameTweaks;

import net.minecraft.class_332;

/**
 * Panel for the four name tag switches; each toggle writes straight to the NameTweaks module
 * through its setter.
 */
public class NameTweaksPanel extends BasePanel {

    @Override
    protected void initWidgets() {
        NameTweaks mod = LVRClient.getInstance().nameTweaks;
        // Toggles start 48 pixels down, below the heading and description, and sit 30 pixels
        // apart, so the fourth is at y + 138.
        int yPos = y + 48;
        toggles.add(new LVRToggle(x, yPos, "Name Tag Ping", mod.isNameTagPingEnabled(), mod::setNameTagPingEnabled));
        yPos += 30;
        toggles.add(new LVRToggle(x, yPos, "Ping Colours", mod.isNameTagPingColourEnabled(), mod::setNameTagPingColourEnabled));
        yPos += 30;
        toggles.add(new LVRToggle(x, yPos, "Own Tag in F5", mod.isNameInF5Enabled(), mod::setNameInF5Enabled));
        yPos += 30;
        toggles.add(new LVRToggle(x, yPos, "Clear F5 Tag BG", mod.isF5NametagTransparentBgEnabled(), mod::setF5NametagTransparentBgEnabled));
    }

    @Override
    public void render(class_332 context, int px, int py, int pw, int ph, int mx, int my, float delta, float alpha) {
        drawSectionHeader(context, px, py, pw, "Name Tweaks");
        drawDescription(context, px, py + 20, pw, "Shows each player's ping on their name tag, coloured by latency, and your own name tag in third person, optionally without background.");
    }
}
