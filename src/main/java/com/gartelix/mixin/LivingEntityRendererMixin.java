package com.gartelix.mixin;

import com.gartelix.LVRClient;

import net.minecraft.class_1309;
import net.minecraft.class_310;
import net.minecraft.class_4608;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_922.class)
public class LivingEntityRendererMixin {

    @Inject(method = "getOverlay", at = @At("HEAD"), cancellable = true)
    private static void onGetOverlay(class_1309 entity, float whiteOverlayProgress, CallbackInfoReturnable<Integer> cir) {
        if (entity.field_6235 > 0 || entity.field_6213 > 0) {
            LVRClient inst = LVRClient.getInstance();
            if (inst != null && inst.hitColor.isEnabled()) {
                boolean isSelf = (entity == class_310.method_1551().field_1724);
        		int u = class_4608.method_23210(whiteOverlayProgress);
        		
        		int v = isSelf ? 14 : 15;
                cir.setReturnValue(class_4608.method_23625(u, v));
            }
        }
    }

    @Inject(method = "hasLabel(Lnet/minecraft/entity/LivingEntity;)Z", at = @At("HEAD"), cancellable = true)
    private void forceNameInF5(class_1309 livingEntity, CallbackInfoReturnable<Boolean> cir) {
    	class_310 client = class_310.method_1551();
        if (livingEntity == client.field_1724) {
            if (LVRClient.getInstance().nameTweaks.isEnabled() && 
                LVRClient.getInstance().nameTweaks.isNameInF5Enabled()) {
                if (!client.field_1690.method_31044().method_31034()) {
                    cir.setReturnValue(class_310.method_1498());
                }
            }
        }
    }
}
