/*
 * While Time Changer is on, answers getTimeOfDay on the client world's properties with the
 * module's time before the normal body runs; when off, the stored value comes back as usual.
 */
package com.gartelix.mixin;

import com.gartelix.LVRClient;

import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Only what the client reads is changed; the server's time updates are still stored.
 */
@Mixin(class_638.class_5271.class)
public class ClientWorldPropertiesMixin {

    @Inject(method = "getTimeOfDay", at = @At("HEAD"), cancellable = true)
    private void onGetTimeOfDay(CallbackInfoReturnable<Long> cir) {
        if (LVRClient.getInstance().timeChanger.isEnabled()) {
            cir.setReturnValue(LVRClient.getInstance().timeChanger.getTimeOfDay());
        }
    }
}
