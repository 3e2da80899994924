package com.gartelix.mixin;

import com.gartelix.LVRClient;

import net.minecraft.class_765;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_765.class)
public class LightmapTextureManagerMixin {

	@Inject(method = "getDarkness", at = @At("HEAD"), cancellable = true, require = 0)
	private void onGetDarkness(CallbackInfoReturnable<Float> cir) {
		LVRClient instance = LVRClient.getInstance();
		if (instance != null && instance.fullBright.isEnabled()) {
                        cir.setReturnValue(0.0f);
                }
        }

}
