/*
 * Persists a full-bright flag in the shared config and triggers the client's reload call after
 * each change, skipping it when the client or field_1769 is not yet available; onTick does
 * nothing.
 */
package com.gartelix.modules;

import com.gartelix.config.ConfigManager;

import net.minecraft.class_310;

public class FullBright {
    public boolean isEnabled() {
        return ConfigManager.config.fullBrightEnabled;
    }

    public void setEnabled(boolean enabled) {
        ConfigManager.config.fullBrightEnabled = enabled;
        ConfigManager.save();
        // Force renderer reload to apply the change
        class_310 client = class_310.method_1551();
        if (client != null && client.field_1769 != null) {
            client.field_1769.method_3279();
        }
    }

    public void onTick(class_310 client) {
    }
}
