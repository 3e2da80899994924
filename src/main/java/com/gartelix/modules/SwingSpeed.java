/*
 * Holds the swing-speed toggle and multiplier from the shared config, and turns the multiplier
 * into a swing duration in ticks.
 */
package com.gartelix.modules;

import com.gartelix.config.ConfigManager;

public class SwingSpeed {
    public boolean isEnabled() {
        return ConfigManager.config.swingSpeedEnabled;
    }

    public void setEnabled(boolean enabled) {
        ConfigManager.config.swingSpeedEnabled = enabled;
        ConfigManager.save();
    }

    public float getSpeed() {
        return ConfigManager.config.swingSpeed;
    }

    public void setSpeed(float speed) {
        // Clamped to 0.1 to 5, so 8 is stored as 5.
        ConfigManager.config.swingSpeed = Math.max(0.1f, Math.min(5f, speed));
        ConfigManager.save();
    }

    /** Convert speed multiplier to vanilla swing duration (lower = faster) */
    public int getModifiedSwingDuration() {
        float speed = getSpeed();
        // Base vanilla swing duration is 6 ticks
        int ticks = Math.round(6f / speed);
        // Ensures at least 1 tick for any stored speed above 5; for example, 20 gives round(0.3) =
        // 0, which is raised to 1.
        return Math.max(1, ticks);
    }
}
