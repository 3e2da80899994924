package com.gartelix.mixin;

import com.gartelix.LVRClient;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5250;
import net.minecraft.class_640;
import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_897.class)
public abstract class EntityRendererMixin<T extends class_1297> {

	private static final ThreadLocal<class_1297> CURRENT_ENTITY = new ThreadLocal<>();

	@Inject(method = "renderLabelIfPresent", at = @At("HEAD"))
	private void captureEntity(T entity, class_2561 text, class_4587 matrices,
			class_4597 vertexConsumers, int light, CallbackInfo ci) {
		CURRENT_ENTITY.set(entity);
	}

	@ModifyVariable(
			method = "renderLabelIfPresent",
			at = @At("HEAD"),
			argsOnly = true,
			ordinal = 0
			)
	private class_2561 modifyLabelText(class_2561 text) {
		class_1297 entity = CURRENT_ENTITY.get();
		if (entity instanceof class_1657 player) {
			text = LVRClient.getInstance().nickHider.hideOwnName(text);

			if (!LVRClient.getInstance().nameTweaks.isEnabled() ||
					!LVRClient.getInstance().nameTweaks.isNameTagPingEnabled()) {
				return text;
			}

			class_310 client = class_310.method_1551();
			if (client.method_1562() == null) return text;
			class_640 entry = client.method_1562().method_2871(player.method_5667());
			int ping = entry != null ? entry.method_2959() : 0;
			String pingStr = " " + ping + "ms";

			class_5250 modified = text.method_27661();
			class_5250 pingText = class_2561.method_43470(pingStr);

			if (LVRClient.getInstance().nameTweaks.isNameTagPingColourEnabled()) {
				if (ping <= 100) {
					pingText.method_27692(class_124.field_1060); 
				} else if (ping <= 200) {
					pingText.method_27692(class_124.field_1054); 
				} else {
					pingText.method_27692(class_124.field_1061);
				}
			} else {
				pingText.method_27692(class_124.field_1080); 
			}
			modified.method_10852(pingText);
			return modified;
		}
		return text;
	}

	@Redirect(
			method = "renderLabelIfPresent",
			at = @At(value = "INVOKE", target = "Lnet/minecraft/client/option/GameOptions;getTextBackgroundOpacity(F)F")
			)
	private float redirectTextBackgroundOpacity(class_315 instance, float fallback) {
		class_1297 entity = CURRENT_ENTITY.get();
		if (entity instanceof class_1657 && entity == class_310.method_1551().field_1724) {
			if (LVRClient.getInstance().nameTweaks.isEnabled() &&
					LVRClient.getInstance().nameTweaks.isF5NametagTransparentBgEnabled()) {
				return 0.0f;
			}
		}
		return instance.method_19343(fallback);
	}
}
