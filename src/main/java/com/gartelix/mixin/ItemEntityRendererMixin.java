/*
 * Wraps each item entity render in a matrix push at its head and a pop at its return, scaling by
 * the Drop Settings factor in between when the module is on.
 */
package com.gartelix.mixin;

import com.gartelix.LVRClient;
import com.gartelix.modules.DropSettings;

import net.minecraft.class_1542;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_916;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Draws dropped items at the Drop Settings scale.
 */
@Mixin(class_916.class)
public class ItemEntityRendererMixin {

    @Inject(method = "render", at = @At("HEAD"))
    private void onRenderHead(class_1542 itemEntity, float yaw, float tickDelta, class_4587 matrices,
            class_4597 vertexConsumers, int light, CallbackInfo ci) {
        // The push happens whether or not the module is on, so the pop at RETURN always has its
        // matching entry; pushing only when enabled would unbalance the stack.
        matrices.method_22903();
        DropSettings drop = LVRClient.getInstance().dropSettings;
        if (drop.isEnabled()) {
            float s = drop.getScale();
            // Uniform scale about the current origin; 0.5 halves the item on every axis, and the
            // pop discards it after this render.
            matrices.method_22905(s, s, s);
        }
    }

    @Inject(method = "render", at = @At("RETURN"))
    private void onRenderReturn(class_1542 itemEntity, float yaw, float tickDelta, class_4587 matrices,
            class_4597 vertexConsumers, int light, CallbackInfo ci) {
        matrices.method_22909();
    }
}
