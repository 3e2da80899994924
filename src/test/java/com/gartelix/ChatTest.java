/*
 * Drives the client through run() commands and checks both game state and the text of shot(). One
 * test queues a sent command and a chat line, then checks the two cleaner buttons empty the sent
 * history and then the visible chat. The other binds, unbinds and rebinds the Chat Toggle key. It
 * then checks that pressing the key zeroes two chat options and a second press restores them.
 */
package com.gartelix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_2561;
import net.minecraft.class_315;
import net.minecraft.class_338;

import org.junit.jupiter.api.Test;

/** Chat History Cleaner and Chat Toggle. */
class ChatTest extends GameTestBase {

    @Test
    void cleanerButtonsEmptyTheSentHistoryAndTheVisibleChat() {
        class_338 chat = client.field_1705.method_1743();
        chat.method_1803("/spawn");
        chat.method_1812(class_2561.method_43470("hello there"));
        // Key 345 opens the LVR screen; y 57 gives row (57 - 28) / 20 = 1, Chat History Cleaner.
        run("key 345", "click 50 57");
        assertTrue(shot().contains("hello there"));

        run("click 300 70");
        // After the first button only the history list is empty; the chat line still shows, along
        // with a Cleared! notice and the second button.
        assertTrue(chat.method_1809().isEmpty());
        String frame = shot();
        assertTrue(frame.contains("hello there"));
        assertTrue(frame.contains("Cleared!"));
        assertTrue(frame.contains("Clear Chat Messages"));

        // The second button clears the visible chat, and its own label disappears with it.
        run("click 300 105");
        frame = shot();
        assertFalse(frame.contains("hello there"));
        assertFalse(frame.contains("Clear Chat Messages"));
    }

    @Test
    void boundKeyHidesAndRestoresTheChat() {
        class_315 options = client.field_1690;
        // Non-default starting values, so the restore at the end is told apart from a reset.
        options.method_42542().method_41748(0.7);
        options.method_42550().method_41748(0.3);

        // The panel's button listens; G (71) binds, and the screen stays open.
        run("key 345", "click 50 77", "click 250 65");
        assertTrue(shot().contains("> Press a key... <"));
        run("key 71");
        assertEquals(71, lvr.chatToggle.getToggleKey());
        assertTrue(shot().contains("Chat Hide Key: "));

        // Listening again, Escape unbinds instead of closing; then bind G once more and close.
        run("click 250 65", "key 256");
        assertEquals(-1, lvr.chatToggle.getToggleKey());
        assertTrue(shot().contains("Chat Hide Key: None"));
        // Once the key is bound the panel stops listening, so Escape closes the screen as usual.
        run("click 250 65", "key 71", "key 256");
        assertNull(client.field_1755);

        // Outside the screen each press toggles: first both options drop to 0, then they return to
        // 0.7 and 0.3.
        run("key 71");
        assertEquals(0.0, options.method_42542().method_41753());
        assertEquals(0.0, options.method_42550().method_41753());
        run("key 71");
        assertEquals(0.7, options.method_42542().method_41753());
        assertEquals(0.3, options.method_42550().method_41753());
    }
}
