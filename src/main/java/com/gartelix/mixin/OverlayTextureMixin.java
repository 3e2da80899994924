package com.gartelix.mixin;

import com.gartelix.LVRClient;
import com.gartelix.modules.HitColor;
import com.gartelix.util.IOverlayTexture;
import com.gartelix.util.OverlayTextureHolder;

import java.lang.reflect.Field;

import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_4608;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4608.class)
public abstract class OverlayTextureMixin implements IOverlayTexture {

	@Unique private class_1011 lvr$image;
	@Unique private class_1043 lvr$texture;
	@Unique private int lvr$lastColor = -1;
	@Unique private boolean lvr$initialized = false;

    @Inject(method = "<init>", at = @At("TAIL"))
    private void onInit(CallbackInfo ci) {
        try {
            for (Field f : class_4608.class.getDeclaredFields()) {
                f.setAccessible(true);
                Object val = f.get(this);
                if (val instanceof class_1043) {
                    lvr$texture = (class_1043) val;
                    lvr$image = lvr$texture.method_4525();
                }
            }
            lvr$initialized = (lvr$image != null && lvr$texture != null);
        } catch (Exception e) {
            lvr$initialized = false;
        }

        if (lvr$initialized) {
            OverlayTextureHolder.instance = this;
            lvr$updateHitColors();
        }
    }

    @Inject(method = "close", at = @At("HEAD"))
    private void onClose(CallbackInfo ci) {
        if (OverlayTextureHolder.instance == this) {
            OverlayTextureHolder.instance = null;
        }
        lvr$initialized = false;
    }

    @Override
    public void lvr$applyColor(int unused) {
        return;
    }

    @Override
    public void lvr$updateHitColors() {
        if (!lvr$initialized || lvr$image == null || lvr$texture == null) return;

        HitColor hitColor = LVRClient.getInstance().hitColor;
        if (hitColor == null) return;

        try {
            float[] sc = hitColor.getSelfColor();
            int sa = (int)(sc[3] * 255);
            int sr = (int)(sc[0] * 255);
            int sg = (int)(sc[1] * 255);
            int sb = (int)(sc[2] * 255);
            int selfColor = (sa << 24) | (sb << 16) | (sg << 8) | sr; // ABGR format for NativeImage

            for (int x = 0; x < 16; x++) {
                lvr$image.method_4305(x, 14, selfColor);
            }

            float[] oc = hitColor.getOthersColor();
            int oa = (int)(oc[3] * 255);
            int or = (int)(oc[0] * 255);
            int og = (int)(oc[1] * 255);
            int ob = (int)(oc[2] * 255);
            int othersColor = (oa << 24) | (ob << 16) | (og << 8) | or;

            for (int x = 0; x < 16; x++) {
                lvr$image.method_4305(x, 15, othersColor);
            }

            lvr$texture.method_4524();

        } catch (Exception e) {
        }
    }
}
