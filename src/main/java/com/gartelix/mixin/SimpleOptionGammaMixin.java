package com.gartelix.mixin;

import com.gartelix.LVRClient;

import net.minecraft.class_310;
import net.minecraft.class_7172;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_7172.class)
public class SimpleOptionGammaMixin {

    @Inject(method = "getValue", at = @At("HEAD"), cancellable = true)
    private void lvr$fullBrightGamma(CallbackInfoReturnable<Object> cir) {
        class_7172<?> self = (class_7172<?>) (Object) this;
        class_310 client = class_310.method_1551();
        if (client == null || client.field_1690 == null) return;

        if (self != client.field_1690.method_42473()) return;

        LVRClient inst = LVRClient.getInstance();
        if (inst == null || inst.fullBright == null) return;

        if (inst.fullBright.isEnabled()) {
            cir.setReturnValue(10000.0);
        }
    }
}
