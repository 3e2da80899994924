/*
 * Stores the held-item view-model adjustments in the shared config: a master toggle, three groups
 * of X, Y and Z values for position, rotation and scale, each with its own enable flag, and a flag
 * for changing the swing. Every setter writes one field and saves the whole config right away. No
 * value is clamped or checked here, so any float, including zero or negative scale, is stored as
 * given. How the values are applied is left to the code that reads them.
 */
package com.gartelix.modules;

import com.gartelix.config.ConfigManager;

public class ViewModelChanger {
    public boolean isEnabled() { return ConfigManager.config.viewModelChangerEnabled; }
    public void setEnabled(boolean enabled) { ConfigManager.config.viewModelChangerEnabled = enabled; ConfigManager.save(); }

    /**
     * Position offsets have their own enable flag, separate from the master toggle.
     */
    public boolean isPositionEnabled() { return ConfigManager.config.vmPosition; }
    public void setPositionEnabled(boolean enabled) { ConfigManager.config.vmPosition = enabled; ConfigManager.save(); }
    public float getPosX() { return ConfigManager.config.vmPosX; }
    public void setPosX(float posX) { ConfigManager.config.vmPosX = posX; ConfigManager.save(); }
    public float getPosY() { return ConfigManager.config.vmPosY; }
    public void setPosY(float posY) { ConfigManager.config.vmPosY = posY; ConfigManager.save(); }
    public float getPosZ() { return ConfigManager.config.vmPosZ; }
    public void setPosZ(float posZ) { ConfigManager.config.vmPosZ = posZ; ConfigManager.save(); }

    /**
     * Rotation values follow the same pattern, with their own flag and no limit on angle.
     */
    public boolean isRotationEnabled() { return ConfigManager.config.vmRotation; }
    public void setRotationEnabled(boolean enabled) { ConfigManager.config.vmRotation = enabled; ConfigManager.save(); }
    public float getRotX() { return ConfigManager.config.vmRotX; }
    public void setRotX(float rotX) { ConfigManager.config.vmRotX = rotX; ConfigManager.save(); }
    public float getRotY() { return ConfigManager.config.vmRotY; }
    public void setRotY(float rotY) { ConfigManager.config.vmRotY = rotY; ConfigManager.save(); }
    public float getRotZ() { return ConfigManager.config.vmRotZ; }
    public void setRotZ(float rotZ) { ConfigManager.config.vmRotZ = rotZ; ConfigManager.save(); }

    /**
     * Scale values are stored unchecked; zero or negative factors are kept as given.
     */
    public boolean isScaleEnabled() { return ConfigManager.config.vmScale; }
    public void setScaleEnabled(boolean enabled) { ConfigManager.config.vmScale = enabled; ConfigManager.save(); }
    public float getScaleX() { return ConfigManager.config.vmScaleX; }
    public void setScaleX(float scaleX) { ConfigManager.config.vmScaleX = scaleX; ConfigManager.save(); }
    public float getScaleY() { return ConfigManager.config.vmScaleY; }
    public void setScaleY(float scaleY) { ConfigManager.config.vmScaleY = scaleY; ConfigManager.save(); }
    public float getScaleZ() { return ConfigManager.config.vmScaleZ; }
    public void setScaleZ(float scaleZ) { ConfigManager.config.vmScaleZ = scaleZ; ConfigManager.save(); }
    
    /**
     * Swing-change flag, saved like the others.
     */
    public boolean isChangeSwingEnabled() { return ConfigManager.config.vmChangeSwing; }
    public void setChangeSwingEnabled(boolean enabled) { ConfigManager.config.vmChangeSwing = enabled; ConfigManager.save(); }
}
