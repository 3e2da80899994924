package com.gartelix.mixin;

import com.gartelix.LVRClient;
import com.gartelix.modules.KillEffect;

import net.minecraft.class_1541;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Injected into the TNT entity class so kill-effect TNT can play its explosion sound on the
 * client.
 */
@Mixin(class_1541.class)
public class TntEntityMixin {
    
    /**
     * Runs at the start of every tick, before the entity's own tick logic can change the fuse or
     * remove the entity.
     */
    @Inject(method = "tick", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        // A mixin is not a subclass, so casting through Object is needed to reach the target
        // entity.
        class_1541 tnt = (class_1541) (Object) this;
        
        // Only run on client
        if (!tnt.method_37908().method_8608()) return;
        
        // Get kill effect module and check if this entity is registered as a kill effect TNT
        KillEffect killEffect = LVRClient.getInstance().killEffect;
        // Only TNT whose entity id was registered by the kill effect goes on; all other TNT is
        // left alone.
        boolean isKillEffect = killEffect.isKillEffectClientTnt(tnt.method_5628());
        
        if (!isKillEffect) {
             return;
        }

        // Only for client-side simulated TNT
        int fuse = tnt.method_6969();
        
        // If fuse is about to run out
        if (fuse <= 1) {
               // Fires when the fuse reads 1 or 0, so the sound is tied to the final ticks of the
               // fuse.
               KillEffect.playExplosionSoundIfKillEffectClientTnt(tnt);
        }
    }

    /**
     * Covers the detonation itself as a second trigger point for the sound.
     */
    @Inject(method = "explode", at = @At("HEAD"))
    private void onExplode(CallbackInfo ci) {
        class_1541 tnt = (class_1541) (Object) this;
        // Only run on client detonation as well
        if (tnt.method_37908().method_8608()) {
             // This helper handles the check itself
             KillEffect.playExplosionSoundIfKillEffectClientTnt(tnt);
        }
    }
}
