/*
 * Replaces the message argument of the chat HUD's addMessage at its head with
 * nickHider.hideOwnName of it, so each line passes through Nick Hider before it is stored and
 * shown.
 */
package com.gartelix.mixin;

import com.gartelix.LVRClient;

import net.minecraft.class_2561;
import net.minecraft.class_338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Chat messages, players' chat included, get the Nick Hider name as they are added.
 */
@Mixin(class_338.class)
public class ChatHudMixin {

    /**
     * argsOnly with ordinal 0 picks the first Text parameter; the signature and indicator
     * arguments pass through unchanged.
     */
    @ModifyVariable(method = "addMessage(Lnet/minecraft/text/Text;Lnet/minecraft/network/message/MessageSignatureData;Lnet/minecraft/client/gui/hud/MessageIndicator;)V", at = @At("HEAD"), argsOnly = true, ordinal = 0)
    private class_2561 hideNickInMessage(class_2561 message) {
        return LVRClient.getInstance().nickHider.hideOwnName(message);
    }
}
