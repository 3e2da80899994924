/*
 * Panel with two buttons that call the chat history cleaner, one to clear the input history and
 * one to clear visible messages, each relabelling itself to "Cleared!" after a click.
 */
package com.gartelix.gui.panels;

import com.gartelix.LVRClient;
import com.gartelix.gui.widgets.LVRButton;
import com.gartelix.modules.ChatHistoryCleaner;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_339;

public class ChatHistoryPanel extends BasePanel {

    /**
     * Kept in fields so each button's callback can change its own label; the lambda reads the
     * field at click time, after addWidget has assigned it.
     */
    private class_339 btnHistory;
    private class_339 btnMessages;

    @Override
    protected void initWidgets() {
        ChatHistoryCleaner mod = LVRClient.getInstance().chatHistoryCleaner;
        // Both buttons are capped at 280 px wide and placed at y + 52 and y + 87, below the
        // description drawn in render.
        btnHistory = addWidget(new LVRButton(x, y + 52, Math.min(w - 20, 280), 24,
                class_2561.method_43470("Clear Chat History (Arrow Key History)"), () -> {
                    mod.clearHistory();
                    // The label stays "Cleared!" until init runs again and builds fresh buttons.
                    btnHistory.method_25355(class_2561.method_43470("Cleared!"));
                }));
        btnMessages = addWidget(new LVRButton(x, y + 87, Math.min(w - 20, 280), 24,
                class_2561.method_43470("Clear Chat Messages"), () -> {
                    mod.clearMessages();
                    btnMessages.method_25355(class_2561.method_43470("Cleared!"));
                }));
    }

    @Override
    public void render(class_332 context, int px, int py, int pw, int ph, int mx, int my, float delta, float alpha) {
        drawSectionHeader(context, px, py, pw, "Chat History Cleaner");
        drawDescription(context, px, py + 20, pw,
                "Clear your chat input history (the messages that appear when pressing UP/DOWN arrow keys) and optionally clear all visible chat messages.");
    }
}
