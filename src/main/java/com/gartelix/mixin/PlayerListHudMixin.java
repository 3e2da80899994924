/*
 * After getPlayerName builds a player list entry's name, replaces the returned Text with
 * nickHider.hideOwnName of it, so the vanilla name is built first and then passed through Nick
 * Hider.
 */
package com.gartelix.mixin;

import com.gartelix.LVRClient;

import net.minecraft.class_2561;
import net.minecraft.class_355;
import net.minecraft.class_640;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Names in the player list get the Nick Hider name.
 */
@Mixin(class_355.class)
public class PlayerListHudMixin {

    @Inject(method = "getPlayerName", at = @At("RETURN"), cancellable = true)
    private void hideNickInPlayerList(class_640 entry, CallbackInfoReturnable<class_2561> cir) {
        cir.setReturnValue(LVRClient.getInstance().nickHider.hideOwnName(cir.getReturnValue()));
    }
}
