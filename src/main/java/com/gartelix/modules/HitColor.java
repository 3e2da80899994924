/*
 * Holds two hit-tint colors, one for self and one for others, as four RGBA floats each in the
 * shared config. Every setter saves and then calls updateTexture, which asks the overlay texture
 * kept in OverlayTextureHolder to rebuild its hit colors; when no instance has been stored there,
 * only the config changes.
 */
package com.gartelix.modules;

import com.gartelix.config.ConfigManager;
import com.gartelix.util.OverlayTextureHolder;

public class HitColor {
    public boolean isEnabled() { return ConfigManager.config.hitColorEnabled; }
    
    public void setEnabled(boolean enabled) {
        ConfigManager.config.hitColorEnabled = enabled;
        ConfigManager.save();
        updateTexture();
    }
    
    /**
     * Built fresh from four fields on each call, so changing the returned array has no effect; use
     * setSelfColor.
     */
    public float[] getSelfColor() {
        return new float[]{
                ConfigManager.config.hitColorSelfR,
                ConfigManager.config.hitColorSelfG,
                ConfigManager.config.hitColorSelfB,
                ConfigManager.config.hitColorSelfA
        };
    }

    public void setSelfColor(float r, float g, float b, float a) {
        ConfigManager.config.hitColorSelfR = r;
        ConfigManager.config.hitColorSelfG = g;
        ConfigManager.config.hitColorSelfB = b;
        ConfigManager.config.hitColorSelfA = a;
        ConfigManager.save();
        updateTexture();
    }
    
    public float[] getOthersColor() {
        return new float[]{
                ConfigManager.config.hitColorOthersR,
                ConfigManager.config.hitColorOthersG,
                ConfigManager.config.hitColorOthersB,
                ConfigManager.config.hitColorOthersA
        };
    }

    public void setOthersColor(float r, float g, float b, float a) {
        ConfigManager.config.hitColorOthersR = r;
        ConfigManager.config.hitColorOthersG = g;
        ConfigManager.config.hitColorOthersB = b;
        ConfigManager.config.hitColorOthersA = a;
        ConfigManager.save();
        updateTexture();
    }
    
    /**
     * The null check lets settings change before the overlay texture exists without throwing.
     */
    private void updateTexture() {
        if (OverlayTextureHolder.instance != null) {
            OverlayTextureHolder.instance.lvr$updateHitColors();
        }
    }
}
