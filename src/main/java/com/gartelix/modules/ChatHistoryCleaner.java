/*
 * Keeps the saved chat message limit and empties the chat HUD's stored history or visible
 * messages. clearHistory reaches a private list by reflection: first a field with a fixed name,
 * and if that lookup or access throws, any declared list whose first element is a String.
 */
package com.gartelix.modules;

import com.gartelix.config.ConfigManager;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_338;

public class ChatHistoryCleaner {
    public int getMaxMessages() {
        return ConfigManager.config.chatMaxMessages;
    }

    public void setMaxMessages(int max) {
        // Clamped to 10..1000, so 5 is stored as 10 and 5000 as 1000.
        ConfigManager.config.chatMaxMessages = Math.max(10, Math.min(1000, max));
        ConfigManager.save();
    }

    public void clearHistory() {
        class_310 client = class_310.method_1551();
        // Both the HUD and its chat component must exist; otherwise the method does nothing.
        if (client.field_1705 != null && client.field_1705.method_1743() != null) {
            try {
                class_338 chatHud = client.field_1705.method_1743();

                // Try the named message history field
                Field field = chatHud.getClass().getDeclaredField("messageHistory");
                field.setAccessible(true);
                List<?> list = (List<?>) field.get(chatHud);
                list.clear();

            } catch (Exception e) {
                // Fallback: search for any List field that looks like history
                try {
                    for (Field field : client.field_1705.method_1743().getClass().getDeclaredFields()) {
                        field.setAccessible(true);
                        Object val = field.get(client.field_1705.method_1743());
                        // Empty lists are skipped because the String test needs a first element;
                        // only the first matching list is cleared, then the method returns.
                        if (val instanceof List<?> list && !list.isEmpty()) {
                            // Check if first element is string (heuristic)
                            Object first = list.get(0);
                            if (first instanceof String) {
                                list.clear();
                                return;
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    // Clears the visible chat messages
    public void clearMessages() {
        class_310 client = class_310.method_1551();
        if (client.field_1705 != null) {
            client.field_1705.method_1743().method_1808(false);
        }
    }
}
