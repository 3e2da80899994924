/*
 * Checks Nick Hider and Name Tweaks through the text the client draws: chat lines read back from
 * the chat component, name tags taken from draw in GameTestBase, and player-list names. Before
 * each test a second player, Alex, is added both as an entity in the world and as an entry in
 * client.method_1562().field_3693. That gives every check a name that must stay unchanged next to
 * the local player's. The first test drives Nick Hider through its panel and then through its
 * setters. The second clicks Name Tweaks' toggles and checks ping text, ping colors and tag
 * backgrounds.
 */
package com.gartelix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;

import java.lang.reflect.Field;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_338;
import net.minecraft.class_355;
import net.minecraft.class_5498;
import net.minecraft.class_640;
import net.minecraft.class_745;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Nick Hider and Name Tweaks: chat, name tags and the player list as the player sees them.
 */
class NameTagsTest extends GameTestBase {

    private class_745 alex;
    /**
     * Alex's list entry. The Name Tweaks test changes its latency to pick each ping color.
     */
    private class_640 alexEntry;

    @BeforeEach
    void anotherPlayer() {
        // The same id keys the map entry and the profile, so the entry and the entity name the
        // same player.
        UUID id = UUID.randomUUID();
        alex = new class_745(client.field_1687, new GameProfile(id, "Alex"));
        client.field_1687.method_2942(alex.method_5628(), alex);
        alexEntry = new class_640(alex.method_7334(), false);
        client.method_1562().field_3693.put(id, alexEntry);
    }

    /**
     * Draws the player and returns the first text sent to the buffers. It returns null when no
     * text was drawn, which is how a hidden tag shows.
     */
    private class_2561 tag(class_1657 player) {
        List<class_2561> texts = draw(player).texts;
        return texts.isEmpty() ? null : texts.get(0);
    }

    /**
     * Reads the chat component's private list field_2064 by reflection. The tests rely on the
     * newest message sitting at index 0.
     */
    @SuppressWarnings("unchecked")
    private class_2561 lastChatMessage() throws ReflectiveOperationException {
        Field messages = class_338.class.getDeclaredField("field_2064");
        messages.setAccessible(true);
        return ((List<class_2561>) messages.get(client.field_1705.method_1743())).get(0);
    }

    /**
     * Adds a message built from the translation key chat.type.text, with the sender Tester styled
     * by class_124.field_1054 and the given body. It returns what the chat list stored, which
     * shows any rewriting.
     */
    private class_2561 chat(String message) throws ReflectiveOperationException {
        client.field_1705.method_1743().method_1812(class_2561.method_43469("chat.type.text",
                class_2561.method_43470("Tester").method_27692(class_124.field_1054), message));
        return lastChatMessage();
    }

    @Test
    void nickHiderReplacesTheOwnNameInChatNameTagsAndThePlayerList() throws Exception {
        // The name is typed into the Nick Hider panel's field, after its sidebar switch is clicked.
        run("key 345", "click 150 337", "click 50 337", "click 200 75", "type Ghost", "key 256");
        // The text typed into the panel's field becomes the custom name.
        assertEquals("Ghost", lvr.nickHider.getCustomName());

        class_2561 message = chat("hi Tester, Alex here");
        // In the drawn frame, both the sender and the Tester inside the body read Ghost, while
        // Alex is left alone.
        assertTrue(shot().contains("<Ghost> hi Ghost, Alex here"));
        // The first argument of the stored translatable text is the sender name. It must keep the
        // style it was sent with, so only the string is swapped.
        class_2561 name = (class_2561) ((class_2588) message.method_10851()).method_11023()[0];
        assertEquals(class_2561.method_43470("").method_27692(class_124.field_1054).method_10866(), name.method_10866());
        // Players' chat comes through the three-argument call.
        client.field_1705.method_1743().method_44811(class_2561.method_43470("<Tester> signed"), null, null);
        assertEquals("<Ghost> signed", lastChatMessage().getString());

        class_355 playerList = client.field_1705.method_1750();
        // The local player's entry is fetched by UUID and shows Ghost. Alex's entry keeps its own
        // name.
        assertEquals("Ghost", playerList.method_1918(client.method_1562().method_2871(client.field_1724.method_5667())).getString());
        assertEquals("Alex", playerList.method_1918(alexEntry).getString());

        // With Name Tweaks' F5 option on and the perspective set to class_5498.field_26665, the
        // local player's own tag is drawn, and with Nick Hider on it reads Ghost.
        lvr.nameTweaks.setEnabled(true);
        lvr.nameTweaks.setNameInF5Enabled(true);
        client.field_1690.method_31043(class_5498.field_26665);
        assertEquals("Ghost", tag(client.field_1724).getString());
        assertEquals("Alex", tag(alex).getString());

        // An empty custom name leaves chat untouched, so a blank name means no replacement.
        lvr.nickHider.setCustomName("");
        assertEquals("<Tester> hi Tester", chat("hi Tester").getString());
        lvr.nickHider.setCustomName("Ghost");
        // Switching the module off brings back the real name even though Ghost is still set.
        lvr.nickHider.setEnabled(false);
        assertEquals("Tester", tag(client.field_1724).getString());
    }

    @Test
    void nameTweaksPanelSetsPingOwnTagAndItsBackground() {
        // Name Tweaks' sidebar switch and panel, then the panel's four toggles in order.
        run("key 345", "click 150 317", "click 50 317", "click 260 69", "click 260 99");
        // Each pair is a latency in ms and the index of the color expected for it: 50 gives the
        // first color, 150 the second and 250 the third.
        for (int[] latency : new int[][] {{50, 0}, {150, 1}, {250, 2}}) {
            alexEntry.method_2970(latency[0]);
            class_2561 tag = tag(alex);
            assertEquals("Alex " + latency[0] + "ms", tag.getString());
            class_124 colour = new class_124[] {class_124.field_1060, class_124.field_1054, class_124.field_1061}[latency[1]];
            // The ping is the tag's first sibling. Only its style is compared, against an empty
            // text styled with the expected color.
            assertEquals(class_2561.method_43470("").method_27692(colour).method_10866(), tag.method_10855().get(0).method_10866());
        }
        // Clicking the second toggle again changes the ping at 250 ms from the latency color to
        // class_124.field_1080.
        run("click 260 99");
        assertEquals(class_2561.method_43470("").method_27692(class_124.field_1080).method_10866(), tag(alex).method_10855().get(0).method_10866());

        // The third toggle shows the own tag, but only outside the default perspective. There the
        // tag reads Tester with 0ms, the latency its entry has here.
        run("click 260 129");
        assertNull(tag(client.field_1724));
        client.field_1690.method_31043(class_5498.field_26665);
        assertEquals("Tester 0ms", tag(client.field_1724).getString());
        // The own tag's background vertex has alpha 0x3F over black.
        assertEquals(0x3F000000, draw(client.field_1724).vertices(class_1921.TEXT_BACKGROUND).get(0).color());

        // The fourth toggle takes the background off the own tag only. Alex's tag still gets four
        // background vertices, one quad.
        run("click 260 159");
        assertTrue(draw(client.field_1724).vertices(class_1921.TEXT_BACKGROUND).isEmpty());
        assertEquals(4, draw(alex).vertices(class_1921.TEXT_BACKGROUND).size());
    }
}
