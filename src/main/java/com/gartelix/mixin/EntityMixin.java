package com.gartelix.mixin;

import com.gartelix.LVRClient;

import net.minecraft.class_1297;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public abstract class EntityMixin {

    @Inject(method = "shouldRenderName", at = @At("HEAD"), cancellable = true)
    private void onShouldRenderName(CallbackInfoReturnable<Boolean> cir) {
        class_310 client = class_310.method_1551();
        if ((Object) this == client.field_1724) {
            if (LVRClient.getInstance().nameTweaks.isEnabled() && 
                LVRClient.getInstance().nameTweaks.isNameInF5Enabled()) {
                if (!client.field_1690.method_31044().method_31034()) {
                    cir.setReturnValue(class_310.method_1498());
                }
            }
        }
    }
}
