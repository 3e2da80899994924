package com.gartelix.mixin;

import com.gartelix.LVRClient;
import com.gartelix.modules.SwingSpeed;

import net.minecraft.class_1309;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    /**
     * Only the local player's swing follows Swing Speed; other entities keep their own duration.
     */
    @Inject(method = "getHandSwingDuration", at = @At("HEAD"), cancellable = true)
    private void onGetHandSwingDuration(CallbackInfoReturnable<Integer> cir) {
        SwingSpeed swingSpeed = LVRClient.getInstance().swingSpeed;
        if (swingSpeed.isEnabled() && (Object) this == class_310.method_1551().field_1724) {
            cir.setReturnValue(swingSpeed.getModifiedSwingDuration());
        }
    }
}
