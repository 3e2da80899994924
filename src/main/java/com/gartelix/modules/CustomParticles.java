/*
 * Persists on/off flags and RGBA colors for totem and crit particles in the shared config, saving
 * on every setter. Getters return the config's own array, and setters replace it with a new
 * four-element array, so a caller holding an old array does not see later changes.
 */
package com.gartelix.modules;

import com.gartelix.config.ConfigManager;

public class CustomParticles {
    
    // --- Totem ---
    public boolean isTotemEnabled() { return ConfigManager.config.customTotemParticleEnabled; }
    public void setTotemEnabled(boolean enabled) {
        ConfigManager.config.customTotemParticleEnabled = enabled;
        ConfigManager.save();
    }
    public float[] getTotemColor() { return ConfigManager.config.customTotemColor; }
    public void setTotemColor(float r, float g, float b, float a) {
        // Index order is r, g, b, a; TotemParticleMixin reads only the first three.
        ConfigManager.config.customTotemColor = new float[]{r, g, b, a};
        ConfigManager.save();
    }

    // --- Crit ---
    public boolean isCritEnabled() { return ConfigManager.config.customCritParticleEnabled; }
    public void setCritEnabled(boolean enabled) {
        ConfigManager.config.customCritParticleEnabled = enabled;
        ConfigManager.save();
    }
    public float[] getCritColor() { return ConfigManager.config.customCritColor; }
    public void setCritColor(float r, float g, float b, float a) {
        ConfigManager.config.customCritColor = new float[]{r, g, b, a};
        ConfigManager.save();
    }
}
