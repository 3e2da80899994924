package com.gartelix.modules;

import com.gartelix.config.ConfigManager;

/**
 * Holds only the persisted toggle for effect icons.
 */
public class NoEffectIcons {
    public boolean isEnabled() {
        return ConfigManager.config.noEffectIconsEnabled;
    }

    public void setEnabled(boolean enabled) {
        ConfigManager.config.noEffectIconsEnabled = enabled;
        ConfigManager.save();
    }
}
