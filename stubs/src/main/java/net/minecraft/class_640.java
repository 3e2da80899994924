// Stand-in for Minecraft 1.20.1's PlayerListEntry: a player in the tab list and its latency.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_640 {
    private final GameProfile profile;
    private int latency;

    /**
     * The secure-chat flag is ignored here, unlike the game.
     */
    public class_640(GameProfile profile, boolean secureChatEnforced) {
        this.profile = profile;
    }

    public GameProfile method_2966() { return profile; }
    public int method_2959() { return latency; }
    public void method_2970(int latency) { this.latency = latency; }
}
