/*
 * Before the client's attackEntity runs, passes a living target to the kill effect's
 * noteClientMeleeSwingOn. The hook only observes and never cancels the attack.
 */
package com.gartelix.mixin;

import com.gartelix.LVRClient;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * A melee hit by the local player gives the kill effect its short-window credit.
 */
@Mixin(class_636.class)
public class ClientPlayerInteractionManagerMixin {

    @Inject(method = "attackEntity", at = @At("HEAD"))
    private void onAttackEntity(class_1657 player, class_1297 target, CallbackInfo ci) {
        // Other targets are skipped because the kill effect's method takes a living entity.
        if (target instanceof class_1309 living) {
            LVRClient.getInstance().killEffect.noteClientMeleeSwingOn(living);
        }
    }
}
