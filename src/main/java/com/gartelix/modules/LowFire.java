/*
 * Exposes the low-fire toggle from the shared config; setting it saves the config at once.
 */
package com.gartelix.modules;

import com.gartelix.config.ConfigManager;

public class LowFire {
    public boolean isEnabled() {
        return ConfigManager.config.lowFireEnabled;
    }

    public void setEnabled(boolean enabled) {
        ConfigManager.config.lowFireEnabled = enabled;
        ConfigManager.save();
    }
}
