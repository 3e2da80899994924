/*
 * Exposes the resource-pack bypass toggle from the shared config; setting it saves at once.
 */
package com.gartelix.modules;

import com.gartelix.config.ConfigManager;

public class ResourcePackBypass {
    public boolean isEnabled() { return ConfigManager.config.resourcePackBypassEnabled; }
    public void setEnabled(boolean enabled) { ConfigManager.config.resourcePackBypassEnabled = enabled; ConfigManager.save(); }
}
