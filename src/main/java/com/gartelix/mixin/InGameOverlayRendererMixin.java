/*
 * While Low Fire is on, cancels the fire overlay before it draws. The check runs on each call, so
 * switching the module takes effect at once.
 */
package com.gartelix.mixin;

import com.gartelix.LVRClient;

import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4603;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4603.class)
public class InGameOverlayRendererMixin {

    @Inject(method = "renderFireOverlay", at = @At("HEAD"), cancellable = true)
    private static void onRenderFireOverlay(class_310 client, class_4587 matrices, CallbackInfo ci) {
        if (LVRClient.getInstance().lowFire.isEnabled()) {
            ci.cancel();
        }
    }
}
