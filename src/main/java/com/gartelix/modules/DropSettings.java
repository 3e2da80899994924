/*
 * Persists an on/off flag and a scale value in the shared config, saving each change at once.
 */
package com.gartelix.modules;

import com.gartelix.config.ConfigManager;

public class DropSettings {
    public boolean isEnabled() { return ConfigManager.config.dropSettingsEnabled; }
    
    public void setEnabled(boolean enabled) {
        ConfigManager.config.dropSettingsEnabled = enabled;
        ConfigManager.save();
    }
    
    public float getScale() { return ConfigManager.config.dropScale; }
    
    public void setScale(float scale) {
        // Clamped to 0.1..5.0, so 0.0 becomes 0.1 and 8.0 becomes 5.0.
        ConfigManager.config.dropScale = Math.max(0.1f, Math.min(5.0f, scale));
        ConfigManager.save();
    }
}
