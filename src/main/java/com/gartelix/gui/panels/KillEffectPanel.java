/*
 * Settings page for the kill effect: two buttons pick the totem or TNT style, and a toggle
 * controls TNT explosion particles. The chosen style is marked with ► in the button labels, which
 * are fixed when the buttons are created, so each style click rebuilds the panel to move the
 * marker.
 */
package com.gartelix.gui.panels;

import com.gartelix.LVRClient;
import com.gartelix.gui.widgets.LVRButton;
import com.gartelix.gui.widgets.LVRToggle;
import com.gartelix.modules.KillEffect;

import net.minecraft.class_2561;
import net.minecraft.class_332;

public class KillEffectPanel extends BasePanel {
    @Override
    protected void initWidgets() {
        KillEffect mod = LVRClient.getInstance().killEffect;

        // Starts at y + 65 to leave room for the Style label that render draws at py + 44.
        int currentY = y + 65;

        // Style selection buttons switch between totem-pop and TNT kill effects
        addWidget(new LVRButton(x, currentY, 95, 18,
            class_2561.method_43470(mod.isTntKillEffect() ? "  Totem" : "► Totem"),
            () -> { mod.setKillEffectStyleTotem(); clearAndReinit(); }));
        // When isTntKillEffect is true the arrow goes on this button; otherwise it goes on Totem.
        addWidget(new LVRButton(x + 100, currentY, 95, 18,
            class_2561.method_43470(mod.isTntKillEffect() ? "► TNT" : "  TNT"),
            () -> { mod.setKillEffectStyleTnt(); clearAndReinit(); }));

        currentY += 28;
        // Toggle for TNT explosion particles
        toggles.add(new LVRToggle(x, currentY, "TNT Explosion Particles", mod.isTntExplosionParticles(), mod::setTntExplosionParticles));
    }

    private void clearAndReinit() {
        // Reinitialize panel to reflect toggled style
        parent.publicClearChildren();
        init(parent, x, y, w, h);
    }

    @Override
    public void render(class_332 context, int px, int py, int pw, int ph, int mx, int my, float delta, float alpha) {
        drawSectionHeader(context, px, py, pw, "Kill Effect");
        drawDescription(context, px, py + 20, pw,
            "Plays a totem pop or TNT explosion effect when you kill an enemy. Only visible to you.");
        drawString(context, "Style:", px, py + 44, TEXT_SECONDARY);
    }
}
