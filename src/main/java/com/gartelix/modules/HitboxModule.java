/*
 * Persists hitbox display settings in the shared config: an on/off flag, an RGBA color, a line
 * width and two line-hiding flags, with each setter saving at once. getColor builds a new array
 * from four fields on each call, so changes must go through setColor.
 */
package com.gartelix.modules;

import com.gartelix.config.ConfigManager;

public class HitboxModule {
    public boolean isEnabled() { return ConfigManager.config.hitboxEnabled; }
    
    public void setEnabled(boolean enabled) {
        ConfigManager.config.hitboxEnabled = enabled;
        ConfigManager.save();
    }
    
    public float[] getColor() {
        return new float[]{
                ConfigManager.config.hitboxColorR,
                ConfigManager.config.hitboxColorG,
                ConfigManager.config.hitboxColorB,
                ConfigManager.config.hitboxColorA
        };
    }

    public void setColor(float r, float g, float b, float a) {
        ConfigManager.config.hitboxColorR = r;
        ConfigManager.config.hitboxColorG = g;
        ConfigManager.config.hitboxColorB = b;
        ConfigManager.config.hitboxColorA = a;
        ConfigManager.save();
    }
    
    /**
     * Get the hitbox line width (0.5 to 10.0)
     */
    public float getLineWidth() {
        return ConfigManager.config.hitboxLineWidth;
    }
    
    /**
     * Set the hitbox line width (0.5 to 10.0)
     */
    public void setLineWidth(float width) {
        // Clamped to 0.5..10.0, so 0.2 is stored as 0.5 and 12 as 10.0; the getter returns the
        // stored value with no further check.
        ConfigManager.config.hitboxLineWidth = Math.max(0.5f, Math.min(10.0f, width));
        ConfigManager.save();
    }

    public boolean isHideEyeLine() { return ConfigManager.config.hitboxHideEyeLine; }
    public void setHideEyeLine(boolean hide) {
        ConfigManager.config.hitboxHideEyeLine = hide;
        ConfigManager.save();
    }

    public boolean isHideLookLine() { return ConfigManager.config.hitboxHideLookLine; }
    public void setHideLookLine(boolean hide) {
        ConfigManager.config.hitboxHideLookLine = hide;
        ConfigManager.save();
    }
}
