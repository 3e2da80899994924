package com.gartelix.mixin;

import com.gartelix.LVRClient;

import net.minecraft.class_1309;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_979;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_979.class)
public class ElytraFeatureRendererMixin {
    
    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    private void onRenderElytra(class_4587 matrixStack, class_4597 vertexConsumers, int light, 
            class_1309 entity, float limbAngle, float limbDistance, float tickDelta, 
            float animationProgress, float headYaw, float headPitch, CallbackInfo ci) {
        
        if (LVRClient.getInstance().hiddenElytra.isEnabled()) {
            ci.cancel();
        }
    }
}
