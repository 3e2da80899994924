/*
 * Exposes the view-model settings kept in the shared ConfigManager.config object: an enabled flag
 * plus position, rotation and scale values for the main hand and the off hand. The class holds no
 * state of its own, so every instance reads and writes the same config fields. Each setter stores
 * its value and calls ConfigManager.save() straight away, while resetToDefaults assigns all
 * fourteen hand values directly and saves once at the end.
 */
package com.gartelix.modules;

import com.gartelix.config.ConfigManager;

public class ViewModelModule {

    public boolean isEnabled() { return ConfigManager.config.viewModelEnabled; }
    /**
     * Saves on every call, so a toggle is persisted immediately.
     */
    public void setEnabled(boolean b) { ConfigManager.config.viewModelEnabled = b; ConfigManager.save(); }

    public void resetToDefaults() {
        // Going through setEnabled saves once here, before the hand values below are written;
        // those are assigned straight to the config and persisted only by the save at the end.
        setEnabled(false);

        // Mano Principal
        ConfigManager.config.mainPositionX = 0.0; ConfigManager.config.mainPositionY = 0.0; ConfigManager.config.mainPositionZ = 0.0;
        ConfigManager.config.mainRotationX = 0.0; ConfigManager.config.mainRotationY = 0.0; ConfigManager.config.mainRotationZ = 0.0;
        // Scale resets to 1.0 while the positions and rotations reset to 0.0.
        ConfigManager.config.mainHandScale = 1.0;

        // Mano Secundaria
        ConfigManager.config.offPositionX = 0.0; ConfigManager.config.offPositionY = 0.0; ConfigManager.config.offPositionZ = 0.0;
        ConfigManager.config.offRotationX = 0.0; ConfigManager.config.offRotationY = 0.0; ConfigManager.config.offRotationZ = 0.0;
        ConfigManager.config.offHandScale = 1.0;

        // Without this call the fourteen hand values would change only in memory, because the save
        // inside setEnabled ran before they were written.
        ConfigManager.save();
    }

    // Getters
    public float getMainPositionX() { return (float) ConfigManager.config.mainPositionX; }
    public float getMainPositionY() { return (float) ConfigManager.config.mainPositionY; }
    public float getMainPositionZ() { return (float) ConfigManager.config.mainPositionZ; }
    public float getMainRotationX() { return (float) ConfigManager.config.mainRotationX; }
    public float getMainRotationY() { return (float) ConfigManager.config.mainRotationY; }
    public float getMainRotationZ() { return (float) ConfigManager.config.mainRotationZ; }
    public float getMainHandScale() { return (float) ConfigManager.config.mainHandScale; }

    /**
     * Each setter writes one field and then saves, so setting all seven main-hand values in a row
     * triggers seven saves.
     */
    public void setMainPositionX(float v) { ConfigManager.config.mainPositionX = v; ConfigManager.save(); }
    public void setMainPositionY(float v) { ConfigManager.config.mainPositionY = v; ConfigManager.save(); }
    public void setMainPositionZ(float v) { ConfigManager.config.mainPositionZ = v; ConfigManager.save(); }
    public void setMainRotationX(float v) { ConfigManager.config.mainRotationX = v; ConfigManager.save(); }
    public void setMainRotationY(float v) { ConfigManager.config.mainRotationY = v; ConfigManager.save(); }
    public void setMainRotationZ(float v) { ConfigManager.config.mainRotationZ = v; ConfigManager.save(); }
    public void setMainHandScale(float v) { ConfigManager.config.mainHandScale = v; ConfigManager.save(); }

    /**
     * Like the main-hand getters, each one casts the stored config value to float.
     */
    public float getOffPositionX() { return (float) ConfigManager.config.offPositionX; }
    public float getOffPositionY() { return (float) ConfigManager.config.offPositionY; }
    public float getOffPositionZ() { return (float) ConfigManager.config.offPositionZ; }
    public float getOffRotationX() { return (float) ConfigManager.config.offRotationX; }
    public float getOffRotationY() { return (float) ConfigManager.config.offRotationY; }
    public float getOffRotationZ() { return (float) ConfigManager.config.offRotationZ; }
    public float getOffHandScale() { return (float) ConfigManager.config.offHandScale; }

    /**
     * Same write-then-save pattern as the main-hand setters, touching only the off-hand fields.
     */
    public void setOffPositionX(float v) { ConfigManager.config.offPositionX = v; ConfigManager.save(); }
    public void setOffPositionY(float v) { ConfigManager.config.offPositionY = v; ConfigManager.save(); }
    public void setOffPositionZ(float v) { ConfigManager.config.offPositionZ = v; ConfigManager.save(); }
    public void setOffRotationX(float v) { ConfigManager.config.offRotationX = v; ConfigManager.save(); }
    public void setOffRotationY(float v) { ConfigManager.config.offRotationY = v; ConfigManager.save(); }
    public void setOffRotationZ(float v) { ConfigManager.config.offRotationZ = v; ConfigManager.save(); }
    public void setOffHandScale(float v) { ConfigManager.config.offHandScale = v; ConfigManager.save(); }
}
