/*
 * Adjusts three parts of the in-game HUD from module state read on each call. It cancels the
 * status effect icons while No Effect Icons is on, and cancels the scoreboard sidebar while
 * Scoreboard Tweaks is on with hide set. Otherwise it swaps the sidebar's background colour for 0
 * when the transparent background option is set. Each option also needs its module enabled, so
 * switching the module off restores vanilla drawing without clearing the options.
 */
package com.gartelix.mixin;

import com.gartelix.LVRClient;
import com.gartelix.modules.ScoreboardTweaks;

import net.minecraft.class_266;
import net.minecraft.class_315;
import net.minecraft.class_329;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public class InGameHudMixin {

    @Inject(method = "renderStatusEffectOverlay", at = @At("HEAD"), cancellable = true)
    private void onRenderStatusEffectOverlay(class_332 context, CallbackInfo ci) {
        if (LVRClient.getInstance().noEffectIcons.isEnabled()) {
            ci.cancel();
        }
    }

    @Inject(method = "renderScoreboardSidebar", at = @At("HEAD"), cancellable = true)
    private void onRenderScoreboardSidebar(class_332 context, class_266 objective, CallbackInfo ci) {
        ScoreboardTweaks tweaks = LVRClient.getInstance().scoreboardTweaks;
        // When hiding cancels the sidebar, the background redirect below never runs for that
        // frame.
        if (tweaks.isEnabled() && tweaks.isHide()) {
            ci.cancel();
        }
    }

    /**
     * The sidebar's background fills take their colour from here; 0 makes them invisible.
     */
    @Redirect(
            method = "renderScoreboardSidebar",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/option/GameOptions;getTextBackgroundColor(F)I")
            )
    private int redirectScoreboardBackground(class_315 options, float fallbackOpacity) {
        ScoreboardTweaks tweaks = LVRClient.getInstance().scoreboardTweaks;
        if (tweaks.isEnabled() && tweaks.isTransparentBackground()) {
            return 0;
        }
        // Otherwise the original call is made with the same opacity, keeping the vanilla colour.
        return options.method_19345(fallbackOpacity);
    }
}
