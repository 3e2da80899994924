// Stand-in for Minecraft 1.20.1's ClientPlayerEntity: the local player, whose sounds play locally.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_746 extends class_742 {
    public final class_634 field_3944;

    public class_746(class_310 client, class_638 world, class_634 networkHandler) {
        super(world, new GameProfile(networkHandler.profileId, networkHandler.profileName));
        this.field_3944 = networkHandler;
    }

    @Override
    public void method_5783(class_3414 sound, float volume, float pitch) {
        // Passes null as the sound category, where the game passes the player's own sound
        // category.
        method_37908().method_8486(method_23317(), method_23318(), method_23321(), sound, null, volume, pitch, false);
    }
}
