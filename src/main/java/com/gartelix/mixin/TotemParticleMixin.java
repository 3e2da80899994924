/*
 * Recolors each particle of this type as it is built, using the totem color from CustomParticles
 * when that module exists and its totem option is on; otherwise the particle keeps its
 * constructor's color.
 */
package com.gartelix.mixin;

import com.gartelix.LVRClient;
import com.gartelix.modules.CustomParticles;

import net.minecraft.class_734;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_734.class)
public class TotemParticleMixin {

    /**
     * The <init>* target matches every constructor, so each overload runs this at its return.
     */
    @Inject(method = "<init>*", at = @At("RETURN"))
    private void onInit(CallbackInfo ci) {
        CustomParticles mod = LVRClient.getInstance().customParticles;
        if (mod != null && mod.isTotemEnabled()) {
            float[] c = mod.getTotemColor();
            // setColor(r, g, b)
            ((class_734) (Object) this).method_3084(c[0], c[1], c[2]);
        }
    }
}
