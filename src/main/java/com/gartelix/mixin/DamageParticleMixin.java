package com.gartelix.mixin;

import com.gartelix.LVRClient;
import com.gartelix.modules.CustomParticles;

import net.minecraft.class_657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_657.class)
public class DamageParticleMixin {
    @Inject(method = "<init>*", at = @At("RETURN"))
    private void onInit(CallbackInfo ci) {
        CustomParticles mod = LVRClient.getInstance().customParticles;
        if (mod != null && mod.isCritEnabled()) {
            float[] color = mod.getCritColor();
            ((class_657)(Object)this).method_3084(color[0], color[1], color[2]);
        }
    }
}
