/*
 * Gives getters and setters for the name-related options in the shared config: a master toggle
 * plus flags for the name-tag ping, its colouring, showing the player's name in F5 view and a
 * transparent background for that name tag. Each setter writes its field and saves the whole
 * config straight away, so no separate save step is needed. No setter validates or changes its
 * value.
 */
package com.gartelix.modules;

import com.gartelix.config.ConfigManager;

public class NameTweaks {
    public boolean isEnabled() { return ConfigManager.config.nameTweaksEnabled; }
    public void setEnabled(boolean enabled) { ConfigManager.config.nameTweaksEnabled = enabled; ConfigManager.save(); }

    public boolean isNameTagPingEnabled() { return ConfigManager.config.nameTagPing; }
    public void setNameTagPingEnabled(boolean enabled) { ConfigManager.config.nameTagPing = enabled; ConfigManager.save(); }

    public boolean isNameTagPingColourEnabled() { return ConfigManager.config.nameTagPingColour; }
    public void setNameTagPingColourEnabled(boolean enabled) { ConfigManager.config.nameTagPingColour = enabled; ConfigManager.save(); }

    public boolean isNameInF5Enabled() { return ConfigManager.config.nameInF5; }
    public void setNameInF5Enabled(boolean enabled) { ConfigManager.config.nameInF5 = enabled; ConfigManager.save(); }

    public boolean isF5NametagTransparentBgEnabled() { return ConfigManager.config.f5NametagTransparentBg; }
    public void setF5NametagTransparentBgEnabled(boolean enabled) { ConfigManager.config.f5NametagTransparentBg = enabled; ConfigManager.save(); }
}
