// Stand-in for Minecraft 1.20.1's PlayerEntity: a living entity with a game profile.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public abstract class class_1657 extends class_1309 {
    private final GameProfile profile;

    protected class_1657(class_1937 world, GameProfile profile) {
        super(world);
        this.profile = profile;
        method_5826(profile.getId());
    }

    public GameProfile method_7334() { return profile; }
    @Override public class_2561 method_5477() { return class_2561.method_43470(profile.getName()); }
}
