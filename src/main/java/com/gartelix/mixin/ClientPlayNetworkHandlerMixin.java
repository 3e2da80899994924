package com.gartelix.mixin;

import com.gartelix.LVRClient;

import net.minecraft.class_2720;
import net.minecraft.class_2856;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_634.class)
public class ClientPlayNetworkHandlerMixin {
	
	@Inject(method = "onResourcePackSend", at = @At("HEAD"), cancellable = true)
	private void onResourcePackSend(class_2720 packet, CallbackInfo ci) {
		if (LVRClient.getInstance().resourcePackBypass.isEnabled()) {
			class_634 handler = (class_634) (Object) this;
			handler.method_2883(new class_2856(class_2856.class_2857.field_13016));
			handler.method_2883(new class_2856(class_2856.class_2857.field_13017));
			ci.cancel();
		}
	}
}
