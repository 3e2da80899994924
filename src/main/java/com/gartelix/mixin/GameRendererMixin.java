package com.gartelix.mixin;

import com.gartelix.LVRClient;

import net.minecraft.class_1041;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_757.class)
public abstract class GameRendererMixin {
	
	@Shadow
	public abstract void method_3186(class_4587 matrices, float tickDelta);
	
	private boolean isRenderingHand = false;
	
	@Inject(method = "renderHand", at = @At("HEAD"))
	private void onRenderHandHead(class_4587 matrices, class_4184 camera, float tickDelta, CallbackInfo ci) {
		isRenderingHand = true;
	}
	
	@Inject(method = "renderHand", at = @At("RETURN"))
	private void onRenderHandReturn(class_4587 matrices, class_4184 camera, float tickDelta, CallbackInfo ci) {
		isRenderingHand = false;
	}
	
	@Redirect(
		method = "getBasicProjectionMatrix",
		at = @At(value = "INVOKE", target = "Lnet/minecraft/client/util/Window;getFramebufferWidth()I")
	)
	private int redirectFramebufferWidth(class_1041 window) {
		 if (!isRenderingHand && LVRClient.getInstance().aspectRatio.isEnabled()) {
			 return (int)(window.method_4489() * LVRClient.getInstance().aspectRatio.getStretch());
		        }
		        return window.method_4489();
			    }
	
}
