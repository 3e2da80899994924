package com.gartelix.mixin;

import com.gartelix.LVRClient;
import com.gartelix.modules.HitboxModule;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1921;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_761;
import net.minecraft.class_898;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_898.class)
public class HitboxMixin {
	
	@Inject(method = "render", at = @At("TAIL"), require = 0)
    private <E extends class_1297> void onRender(E entity, double x, double y, double z, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci) {
        HitboxModule hitbox = LVRClient.getInstance().hitbox;
        if (!hitbox.isEnabled()) return;
        
        if (!(entity instanceof class_1657)) return;

        class_310 client = class_310.method_1551();

        if (client.field_1724 != null && entity.method_5667().equals(client.field_1724.method_5667())) return;

        float[] col = hitbox.getColor();
        float r = col[0], g = col[1], b = col[2], a = col[3];
        
        double renderX = entity.field_6014 + (entity.method_23317() - entity.field_6014) * tickDelta;
        double renderY = entity.field_6036 + (entity.method_23318() - entity.field_6036) * tickDelta;
        double renderZ = entity.field_5969 + (entity.method_23321() - entity.field_5969) * tickDelta;

        class_238 box = entity.method_5829().method_989(-entity.method_23317(), -entity.method_23318(), -entity.method_23321());
        class_4588 lines = vertexConsumers.getBuffer(class_1921.method_23594());
        
        matrices.method_22903();
        class_243 camPos = class_310.method_1551().field_1773.method_19418().method_19326();
        matrices.method_22904(renderX - camPos.field_1352, renderY - camPos.field_1351, renderZ - camPos.field_1350);

        RenderSystem.lineWidth(hitbox.getLineWidth());
        
        class_761.method_22982(matrices, lines, box, r, g, b, a);
        RenderSystem.lineWidth(1.0f); 
        
        matrices.method_22909();
	}
	
    /** The game's own hitbox (F3+B) leaves out its eye-height line while Hitbox hides it. */
    @Redirect(method = "renderHitbox", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/render/WorldRenderer;drawBox(Lnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumer;DDDDDDFFFF)V"))
    private static void lvr$drawEyeLine(class_4587 matrices, class_4588 vertices, double x1, double y1, double z1, double x2, double y2, double z2, float r, float g, float b, float a) {
        HitboxModule hitbox = LVRClient.getInstance().hitbox;
        if (hitbox.isEnabled() && hitbox.isHideEyeLine()) return;
        class_761.method_22980(matrices, vertices, x1, y1, z1, x2, y2, z2, r, g, b, a);
    }

    /** The look-direction line is drawn last, so stopping before it leaves out only that line. */
    @Inject(method = "renderHitbox", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/Entity;getRotationVec(F)Lnet/minecraft/util/math/Vec3d;"), cancellable = true)
    private static void lvr$hideLookLine(class_4587 matrices, class_4588 vertices, class_1297 entity, float tickDelta, CallbackInfo ci) {
        HitboxModule hitbox = LVRClient.getInstance().hitbox;
        if (hitbox.isEnabled() && hitbox.isHideLookLine()) ci.cancel();
    }
}
