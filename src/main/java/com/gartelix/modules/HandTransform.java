/*
 * Exposes hand offset and scale settings from the shared config as floats. The scale fields are
 * stored as doubles, so getters narrow with a cast and setters widen on store. Each setter saves
 * the whole config at once, so setting x, y and z in turn writes it three times.
 */
package com.gartelix.modules;

import com.gartelix.config.ConfigManager;

public class HandTransform {
    public boolean isEnabled() { return ConfigManager.config.handTransformEnabled; }
    
    public void setEnabled(boolean enabled) {
        ConfigManager.config.handTransformEnabled = enabled;
        ConfigManager.save();
    }

    /**
     * Disabling goes first and saves once; offsets are then reset to 0 and every scale to 1.0,
     * followed by a second save.
     */
    public void resetToDefaults() {
        setEnabled(false);
        ConfigManager.config.handX = 0;
        ConfigManager.config.handY = 0;
        ConfigManager.config.handZ = 0;
        ConfigManager.config.handScale = 1.0;
        ConfigManager.config.handScaleX = 1.0;
        ConfigManager.config.handScaleY = 1.0;
        ConfigManager.config.handScaleZ = 1.0;
        ConfigManager.save();
    }

    public float getHandScale() { return (float) ConfigManager.config.handScale; }
    
    /**
     * No range check here or in the per-axis setters: any float, including 0 or negatives, is
     * stored as given.
     */
    public void setHandScale(float scale) {
        ConfigManager.config.handScale = scale;
        ConfigManager.save();
    }

    public float getHandX() { return (float) ConfigManager.config.handX; }
    public float getHandY() { return (float) ConfigManager.config.handY; }
    public float getHandZ() { return (float) ConfigManager.config.handZ; }
    
    public float getHandScaleX() { return (float) ConfigManager.config.handScaleX; }
    public float getHandScaleY() { return (float) ConfigManager.config.handScaleY; }
    public float getHandScaleZ() { return (float) ConfigManager.config.handScaleZ; }

    public void setHandX(float x) { ConfigManager.config.handX = x; ConfigManager.save(); }
    public void setHandY(float y) { ConfigManager.config.handY = y; ConfigManager.save(); }
    public void setHandZ(float z) { ConfigManager.config.handZ = z; ConfigManager.save(); }
    
    public void setHandScaleX(float s) { ConfigManager.config.handScaleX = s; ConfigManager.save(); }
    public void setHandScaleY(float s) { ConfigManager.config.handScaleY = s; ConfigManager.save(); }
    public void setHandScaleZ(float s) { ConfigManager.config.handScaleZ = s; ConfigManager.save(); }
}
