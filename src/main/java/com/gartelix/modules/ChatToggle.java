/*
 * Hides chat by setting two game options, chat opacity and text background opacity, to zero while
 * the toggle is on, and restores the values saved at the moment it was turned on. The saved values
 * live only in this instance and start at 1.0 and 0.5 until the first enable captures the real
 * ones.
 */
package com.gartelix.modules;

import com.gartelix.config.ConfigManager;

import net.minecraft.class_310;
import net.minecraft.class_7172;

public class ChatToggle {
    private Double savedChatOpacity = 1.0;
    private Double savedTextBackgroundOpacity = 0.5;

    public boolean isEnabled() {
        return ConfigManager.config.chatToggleEnabled;
    }

    public void setEnabled(boolean enabled) {
        // Only an actual change saves and applies, so enabling twice does not overwrite the saved
        // opacities with the zeros set by the first enable.
        if (ConfigManager.config.chatToggleEnabled != enabled) {
            ConfigManager.config.chatToggleEnabled = enabled;
            ConfigManager.save();
            applyState(enabled);
        }
    }

    public int getToggleKey() {
        return ConfigManager.config.chatToggleKey;
    }

    public void setToggleKey(int keyCode) {
        ConfigManager.config.chatToggleKey = keyCode;
        ConfigManager.save();
    }

    private void applyState(boolean enabled) {
        class_310 client = class_310.method_1551();
        if (client == null || client.field_1690 == null)
            return;

        class_7172<Double> chatOpacityOpt = client.field_1690.method_42542();
        class_7172<Double> textBgOpacityOpt = client.field_1690.method_42550();

        if (enabled) {
            // Save current
            savedChatOpacity = chatOpacityOpt.method_41753();
            savedTextBackgroundOpacity = textBgOpacityOpt.method_41753();

            // Set to 0 (invisible)
            chatOpacityOpt.method_41748(0.0);
            textBgOpacityOpt.method_41748(0.0);
        } else {
            // Restore
            chatOpacityOpt.method_41748(savedChatOpacity);
            textBgOpacityOpt.method_41748(savedTextBackgroundOpacity);
        }
    }
}
