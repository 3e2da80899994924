/*
 * Panel for choosing the key that hides chat: its single button puts the panel into listening
 * mode, and keyPressed then stores the next key in the ChatToggle module. Each change rebuilds the
 * widgets through clearAndReinit, so the button shows either the prompt or the bound key's name.
 */
package com.gartelix.gui.panels;

import com.gartelix.LVRClient;
import com.gartelix.gui.widgets.LVRButton;
import com.gartelix.modules.ChatToggle;

import net.minecraft.class_2561;
import net.minecraft.class_332;

import org.lwjgl.glfw.GLFW;

/**
 * Chat Toggle panel
 */
public class ChatTogglePanel extends BasePanel {

    /**
     * Not reset by init, so it survives clearAndReinit, and initWidgets reads it to choose the
     * button label.
     */
    private boolean listeningForKey = false;

    @Override
    protected void initWidgets() {
        ChatToggle mod = LVRClient.getInstance().chatToggle;
        int yPos = y + 48;

        addWidget(new LVRButton(x, yPos, 180, 20,
                class_2561.method_43470(listeningForKey ? "> Press a key... <" : "Chat Hide Key: " + getKeyName(mod.getToggleKey())),
                () -> {
                    listeningForKey = true;
                    clearAndReinit();
                }));
    }

    private void clearAndReinit() {
        // The parent's children are cleared before init registers the newly built widgets again.
        parent.publicClearChildren();
        init(parent, x, y, w, h);
    }

    @Override
    public void render(class_332 context, int px, int py, int pw, int ph, int mx, int my, float delta, float alpha) {
        drawSectionHeader(context, px, py, pw, "Chat Toggle");
        drawDescription(context, px, py + 20, pw,
                "Completely hides/shows the Minecraft chat and its background when you press the designated key.");
    }

    /**
     * Acts only while listening, otherwise returns false and leaves the key unhandled; Escape
     * unbinds by storing -1, and any other key code is stored as the binding.
     */
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        if (listeningForKey) {
            if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
                LVRClient.getInstance().chatToggle.setToggleKey(-1);
            } else {
                LVRClient.getInstance().chatToggle.setToggleKey(keyCode);
            }
            listeningForKey = false;
            clearAndReinit();
            return true;
        }
        return false;
    }

    private String getKeyName(int keyCode) {
        if (keyCode == -1) return "None";
        // Uses GLFW's printable key name when one exists, otherwise a numeric label such as KEY
        // 290.
        return GLFW.glfwGetKeyName(keyCode, 0) != null ? 
               GLFW.glfwGetKeyName(keyCode, 0).toUpperCase() : 
               "KEY " + keyCode;
    }
}
