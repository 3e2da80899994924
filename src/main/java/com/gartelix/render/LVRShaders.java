/*
 * Registers a core shader under the id lvr:squircle through Fabric's
 * CoreShaderRegistrationCallback and stores the loaded program in squircleShader.
 */
package com.gartelix.render;

import net.fabricmc.fabric.api.client.rendering.v1.CoreShaderRegistrationCallback;
import net.minecraft.class_290;
import net.minecraft.class_2960;
import net.minecraft.class_5944;

public class LVRShaders {
    /**
     * Stays null until the registered callback receives the program.
     */
    public static class_5944 squircleShader;

    public static void register() {
        CoreShaderRegistrationCallback.EVENT.register(context -> {
            context.register(
                    new class_2960("lvr", "squircle"),
                    class_290.field_1585,
                    program -> squircleShader = program
            );
        });
    }
}
