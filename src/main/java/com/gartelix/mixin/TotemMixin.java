/*
 * Hooks the start of the totem-use check on living entities so that, for the local player only,
 * the check reports no totem use while KillEffect says its bypass is active; every other case
 * falls through to the game's own logic.
 */
package com.gartelix.mixin;

import com.gartelix.modules.KillEffect;

import net.minecraft.class_1309;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class TotemMixin {

    @Inject(method = "tryUseTotem", at = @At("HEAD"), cancellable = true)
    private void onTryUseTotem(CallbackInfoReturnable<Boolean> cir) {
        class_1309 entity = (class_1309) (Object) this;
        if (!(entity instanceof class_746))
            return;

        class_310 client = class_310.method_1551();
        if (client == null || client.field_1724 == null)
            return;

        // Check if this is the local player
        if (entity != client.field_1724)
            return;

        // Setting a return value on a cancellable HEAD injection ends the method before its body
        // runs, so the game sees false.
        if (KillEffect.isTotemPopBypassActive()) {
            cir.setReturnValue(false); // Prevent the totem from activating
        }
    }
}
