package com.gartelix.mixin;

import com.gartelix.LVRClient;
import com.gartelix.modules.SwingSpeed;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    /**
     * Only the local player's swing follows Swing Speed; other entities keep their own duration.
     */
    @Inject(method = "getHandSwingDuration", at = @At("HEAD"), cancellable = true)
    private void onGetHandSwingDuration(CallbackInfoReturnable<Integer> cir) {
        SwingSpeed swingSpeed = LVRClient.getInstance().swingSpeed;
        // Compared by identity with the client's own player, so every other entity keeps its
        // normal duration.
        if (swingSpeed.isEnabled() && (Object) this == class_310.method_1551().field_1724) {
            cir.setReturnValue(swingSpeed.getModifiedSwingDuration());
        }
    }

    /**
     * The client learns of damage here; a hit by the local player earns the kill effect's credit.
     */
    @Inject(method = "onDamaged", at = @At("HEAD"))
    private void onDamage(class_1282 source, CallbackInfo ci) {
        // Every damaged entity is passed on; the module checks whether the local player dealt the
        // damage.
        LVRClient.getInstance().killEffect.noteOutgoingDamageIfFromLocalPlayer((class_1309) (Object) this, source);
    }

    /**
     * Status 3 is the death the server sends; the victim's recent damage source decides the credit.
     */
    @Inject(method = "handleStatus", at = @At("HEAD"))
    private void onHandleStatus(byte status, CallbackInfo ci) {
        class_1309 entity = (class_1309) (Object) this;
        // Only when method_8608 holds for the entity's world; no source is known at this point, so
        // null is passed.
        if (status == 3 && entity.method_37908().method_8608()) {
            LVRClient.getInstance().killEffect.tryPlayOnClientDeath(entity, null);
        }
    }
}
