/*
 * Holds the scoreboard options from the shared config: a master toggle, a hide flag, a
 * transparent-background flag and a transparency level. Each setter saves the config immediately.
 * Only the transparency value is checked before it is stored.
 */
package com.gartelix.modules;

import com.gartelix.config.ConfigManager;

public class ScoreboardTweaks {
    public boolean isEnabled() { return ConfigManager.config.scoreboardTweaksEnabled; }
    public void setEnabled(boolean enabled) { ConfigManager.config.scoreboardTweaksEnabled = enabled; ConfigManager.save(); }

    public boolean isHide() { return ConfigManager.config.scoreboardHide; }
    public void setHide(boolean hide) { ConfigManager.config.scoreboardHide = hide; ConfigManager.save(); }

    public boolean isTransparentBackground() { return ConfigManager.config.scoreboardTransparentBg; }
    public void setTransparentBackground(boolean transparent) { ConfigManager.config.scoreboardTransparentBg = transparent; ConfigManager.save(); }

    public float getTransparency() { return ConfigManager.config.scoreboardTransparency; }
    public void setTransparency(float transparency) { 
        // Clamped to 0 to 1, so 1.5 is stored as 1.0 and -0.2 as 0.
        ConfigManager.config.scoreboardTransparency = Math.max(0f, Math.min(1f, transparency)); 
        ConfigManager.save(); 
    }
}
