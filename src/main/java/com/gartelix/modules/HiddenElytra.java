/*
 * Persists one on/off flag in the shared config, saving on every set; nothing here acts on it.
 */
package com.gartelix.modules;

import com.gartelix.config.ConfigManager;

public class HiddenElytra {
    public boolean isEnabled() { return ConfigManager.config.hiddenElytraEnabled; }
    
    public void setEnabled(boolean enabled) {
        ConfigManager.config.hiddenElytraEnabled = enabled;
        ConfigManager.save();
    }
}
