/*
 * Exposes the time-changer toggle and its time-of-day value from the shared config; each setter
 * saves at once, and the time value is clamped.
 */
package com.gartelix.modules;

import com.gartelix.config.ConfigManager;

public class TimeChanger {
    public boolean isEnabled() { return ConfigManager.config.timeChangerEnabled; }
    public void setEnabled(boolean enabled) { ConfigManager.config.timeChangerEnabled = enabled; ConfigManager.save(); }

    public long getTimeOfDay() { return ConfigManager.config.timeOfDay; }
    public void setTimeOfDay(long timeOfDay) { 
        // Clamped to 0 to 24000.
        ConfigManager.config.timeOfDay = Math.max(0L, Math.min(24000L, timeOfDay)); 
        ConfigManager.save();
    }
}
