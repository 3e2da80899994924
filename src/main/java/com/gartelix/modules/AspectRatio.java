package com.gartelix.modules;

import com.gartelix.config.ConfigManager;

public class AspectRatio {
    public boolean isEnabled() { return ConfigManager.config.aspectRatioEnabled; }
    
    public void setEnabled(boolean enabled) {
        ConfigManager.config.aspectRatioEnabled = enabled;
        ConfigManager.save();
    }
    
    /**
     * Get the horizontal stretch multiplier (0.5 to 2.0)
     */
    public float getStretch() {
        // Kept within 0.5 to 2.0 when set through the setter below.
        return ConfigManager.config.aspectRatioStretch;
    }
    
    /**
     * Set the horizontal stretch multiplier (0.5 to 2.0)
     * < 1.0 = squished horizontally
     * > 1.0 = stretched horizontally
     */
    public void setStretch(float stretch) {
        // Clamps the value, so 3.0 becomes 2.0 and 0.1 becomes 0.5.
        ConfigManager.config.aspectRatioStretch = Math.max(0.5f, Math.min(2.0f, stretch));
        ConfigManager.save();
    }
}
