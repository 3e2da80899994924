package com.gartelix.mixin;

import com.gartelix.LVRClient;
import com.gartelix.modules.HandTransform;
import com.gartelix.modules.ViewModelChanger;
import com.gartelix.modules.ViewModelModule;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;
import net.minecraft.class_759;
import net.minecraft.class_7833;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_759.class)
public class HeldItemRendererMixin {

	@Inject(method = "renderFirstPersonItem", at = @At("HEAD"), require = 0)
    private void onRenderFirstPersonItem(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress, class_1799 item, float equipProgress, class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci) {
        matrices.method_22903();
        
        ViewModelModule vm = LVRClient.getInstance().viewModel;
        if (vm.isEnabled()) {
            boolean isMain = (hand == class_1268.field_5808);
            
            float px = isMain ? vm.getMainPositionX() : vm.getOffPositionX();
            float py = isMain ? vm.getMainPositionY() : vm.getOffPositionY();
            float pz = isMain ? vm.getMainPositionZ() : vm.getOffPositionZ();
            
            float rx = isMain ? vm.getMainRotationX() : vm.getOffRotationX();
            float ry = isMain ? vm.getMainRotationY() : vm.getOffRotationY();
            float rz = isMain ? vm.getMainRotationZ() : vm.getOffRotationZ();
            
            float s = isMain ? vm.getMainHandScale() : vm.getOffHandScale();
            
            matrices.method_46416(px, py, pz);
            matrices.method_22907(class_7833.field_40714.rotationDegrees(rx));
            matrices.method_22907(class_7833.field_40716.rotationDegrees(ry));
            matrices.method_22907(class_7833.field_40718.rotationDegrees(rz));
            matrices.method_22905(s, s, s);
        }
        
        HandTransform ht = LVRClient.getInstance().handTransform;
        if (ht.isEnabled()) {
            matrices.method_46416(ht.getHandX(), ht.getHandY(), ht.getHandZ());
            float s = ht.getHandScale();
            matrices.method_22905(ht.getHandScaleX() * s, ht.getHandScaleY() * s, ht.getHandScaleZ() * s);
        }

        ViewModelChanger vmc = LVRClient.getInstance().viewModelChanger;
        if (vmc.isEnabled()) {
            if (vmc.isPositionEnabled()) {
                matrices.method_46416(vmc.getPosX(), vmc.getPosY(), vmc.getPosZ());
            }
            if (vmc.isRotationEnabled()) {
                matrices.method_22907(class_7833.field_40714.rotationDegrees(vmc.getRotX()));
                matrices.method_22907(class_7833.field_40716.rotationDegrees(vmc.getRotY()));
                matrices.method_22907(class_7833.field_40718.rotationDegrees(vmc.getRotZ()));
            }
            if (vmc.isScaleEnabled()) {
                matrices.method_22905(vmc.getScaleX(), vmc.getScaleY(), vmc.getScaleZ());
            }
        }
    }

	@Inject(method = "renderFirstPersonItem", at = @At("RETURN"), require = 0)
    private void onRenderFirstPersonItemReturn(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress, class_1799 item, float equipProgress, class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci) {
        matrices.method_22909();
    }

	@ModifyVariable(method = "renderFirstPersonItem", at = @At("HEAD"), ordinal = 2, argsOnly = true)
    private float modifySwingProgress(float swingProgress) {
		 ViewModelChanger vmc = LVRClient.getInstance().viewModelChanger;
		    if (vmc != null && vmc.isEnabled() && vmc.isChangeSwingEnabled()) {
		    	return 0.0f;
		    }
        return swingProgress;
    }
}
