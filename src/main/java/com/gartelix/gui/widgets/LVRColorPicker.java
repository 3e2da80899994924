/*
 * Colour picker that keeps its colour as hue, saturation and value plus alpha, all from 0 to 1,
 * and turns them back into RGB only when it reports or returns a colour. Rendering draws a
 * saturation/value square, a hue column, an alpha bar and a preview swatch. A left press picks
 * which of the three areas is being dragged, and drags keep updating that component. Every update
 * passes a new {r, g, b, a} float array to the consumer. The layout offsets are written out
 * separately in render, the press handler and the drag handler, so changing one means changing all
 * three.
 */
package com.gartelix.gui.widgets;

import com.gartelix.gui.LVRScreen;
import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;
import java.util.function.Consumer;

import net.minecraft.class_2561;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_6382;
import net.minecraft.class_757;

import org.joml.Matrix4f;

/**
 * Color picker with a saturation/value square, a hue column and an alpha slider.
 */
public class LVRColorPicker extends class_339 {
    /**
     * hue, sat and val use java.awt.Color's HSB scale of 0 to 1; alpha is also 0 to 1.
     */
    private float hue;
    private float sat;
    private float val;
    private float alpha;
    private final String label;
    private final Consumer<float[]> onChange;

    /**
     * At most one flag is set per press; a release clears all of them.
     */
    private boolean draggingSV = false;
    private boolean draggingHue = false;
    private boolean draggingAlpha = false;

    private static final int TEXT_COLOR = 0xFFEAEAEA;

    public LVRColorPicker(int x, int y, int width, String label, float r, float g, float b, float a, Consumer<float[]> onChange) {
        // The height is fixed at 140, whatever the caller needs.
        super(x, y, width, 140, class_2561.method_43470(label));
        this.label = label;
        this.alpha = a;
        this.onChange = onChange;
        
        // Convert RGB to HSB math
        float[] hsv = Color.RGBtoHSB((int)(r * 255), (int)(g * 255), (int)(b * 255), null);
        this.hue = hsv[0];
        this.sat = hsv[1];
        this.val = hsv[2];
    }

    private void notifyChange() {
        if (onChange != null) {
            // HSBtoRGB packs the channels into one int, and each shift and mask pulls one byte; a
            // red byte of 0x33 gives r = 51 / 255 = 0.2.
            int rgb = Color.HSBtoRGB(hue, sat, val);
            float r = ((rgb >> 16) & 0xFF) / 255.0f;
            float g = ((rgb >> 8) & 0xFF) / 255.0f;
            float b = (rgb & 0xFF) / 255.0f;
            // A new array is made on every call, so the consumer can keep it.
            onChange.accept(new float[]{r, g, b, alpha});
        }
    }

    @Override
    public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        // Draw Label
        context.method_51433(class_310.method_1551().field_1772, label, method_46426(), method_46427(), TEXT_COLOR, false);

        // The SV square is 80 px high and width - 25 wide. The hue column takes the last 15 px,
        // leaving a 10 px gap, and the alpha bar runs full width at y + 102.
        int svX = method_46426(); int svY = method_46427() + 14;
        int svW = method_25368() - 25; int svH = 80;
        
        int hX = method_46426() + method_25368() - 15; int hY = method_46427() + 14;
        int hW = 15; int hH = 80;
        
        int aX = method_46426(); int aY = method_46427() + 102;
        int aW = method_25368(); int aH = 12;

        // Gradient vertices go through the current pose matrix so they follow the context's
        // transforms.
        Matrix4f matrix = context.method_51448().method_23760().method_23761();

        // 1. Draw SV Square
        int hueRGB = Color.HSBtoRGB(hue, 1.0f, 1.0f);
        
        // White to hue across the top, black along the bottom
        drawGradientQuad(matrix, svX, svY, svW, svH, 0xFFFFFFFF, hueRGB, 0xFF000000, 0xFF000000);
        
        // Cursor Placement
        int cx = svX + (int)(sat * svW);
        int cy = svY + (int)((1.0f - val) * svH);
        LVRScreen.fillRounded(context, cx - 3, cy - 3, 6, 6, 3, 0xFFFFFFFF);
        LVRScreen.fillRounded(context, cx - 2, cy - 2, 4, 4, 2, 0xFF000000);

        // 2. Draw Hue Column
        drawHueGradient(matrix, hX, hY, hW, hH);
        
        // Cursor Placement
        int hy = hY + (int)(hue * hH);
        context.method_25294(hX - 2, hy - 1, hX + hW + 2, hy + 2, 0xFFFFFFFF);
        
        // 3. Draw Alpha Row
        LVRScreen.fillRounded(context, aX, aY, aW, aH, 4, 0xFF0D2A4A); // Background
        // Clearing the top byte gives a fully transparent left end; OR-ing 0xFF000000 gives the
        // opaque right end.
        int alphaColorBase = Color.HSBtoRGB(hue, sat, val) & 0x00FFFFFF;
        drawHorizontalGradient(matrix, aX + 2, aY + 2, aW - 4, aH - 4, alphaColorBase, alphaColorBase | 0xFF000000);
        
        // Alpha Cursor Placement (Slider Style)
        int thumbX = aX + (int)(alpha * (aW - 8));
        LVRScreen.fillRounded(context, thumbX, aY - 2, 8, 16, 4, 0xFFFFFFFF); // White knob
        LVRScreen.fillRounded(context, thumbX + 1, aY - 1, 6, 14, 3, 0xFF1C86EE); // Accent inner

        // Preview Box
        int swatchX = method_46426() + method_25368() - 30; int swatchY = method_46427() - 2;
        // << binds tighter than |, so the alpha byte is shifted before the OR; alpha 0.5 gives 127
        // << 24.
        int finalColor = alphaColorBase | (int)(alpha * 255) << 24;
        LVRScreen.fillRounded(context, swatchX, swatchY, 28, 12, 4, 0xFF333333);
        LVRScreen.fillRounded(context, swatchX + 1, swatchY + 1, 26, 10, 4, finalColor);
    }

    /**
     * Sends one quad whose vertices carry the four corner colours (top-left, bottom-left,
     * bottom-right, top-right) so the colours blend across it. Blending is on so translucent
     * colours mix with what is behind.
     */
    private void drawGradientQuad(Matrix4f mat, int x, int y, int w, int h, int tl, int tr, int bl, int br) {
        RenderSystem.enableBlend(); RenderSystem.defaultBlendFunc();
        RenderSystem.setShader(class_757::method_34540);
        class_289 tess = class_289.method_1348();
        class_287 bb = tess.method_1349();
        bb.method_1328(class_293.class_5596.field_27382, class_290.field_1576);
        bb.method_22918(mat, x, y, 0).method_39415(tl).method_1344();
        bb.method_22918(mat, x, y+h, 0).method_39415(bl).method_1344();
        bb.method_22918(mat, x+w, y+h, 0).method_39415(br).method_1344();
        bb.method_22918(mat, x+w, y, 0).method_39415(tr).method_1344();
        tess.method_1350(); RenderSystem.disableBlend();
    }

    /**
     * Same as drawGradientQuad, with one colour on each vertical edge.
     */
    private void drawHorizontalGradient(Matrix4f mat, int x, int y, int w, int h, int left, int right) {
        RenderSystem.enableBlend(); RenderSystem.defaultBlendFunc();
        RenderSystem.setShader(class_757::method_34540);
        class_289 tess = class_289.method_1348();
        class_287 bb = tess.method_1349();
        bb.method_1328(class_293.class_5596.field_27382, class_290.field_1576);
        bb.method_22918(mat, x, y, 0).method_39415(left).method_1344(); bb.method_22918(mat, x, y+h, 0).method_39415(left).method_1344();
        bb.method_22918(mat, x+w, y+h, 0).method_39415(right).method_1344(); bb.method_22918(mat, x+w, y, 0).method_39415(right).method_1344();
        tess.method_1350(); RenderSystem.disableBlend();
    }

    private void drawHueGradient(Matrix4f mat, int x, int y, int w, int h) {
        RenderSystem.enableBlend(); RenderSystem.defaultBlendFunc();
        RenderSystem.setShader(class_757::method_34540);
        class_289 tess = class_289.method_1348();
        class_287 bb = tess.method_1349();
        bb.method_1328(class_293.class_5596.field_27382, class_290.field_1576);
        // Seven colour stops make six stacked segments, and the last stop repeats the first so the
        // top and bottom match. With h = 80 each segment is about 13.33 px.
        int steps = 6; float stepH = (float)h / steps;
        int[] colors = {0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF, 0xFFFF0000};
        for (int i = 0; i < steps; i++) {
            float y1 = y + i * stepH; float y2 = y + (i + 1) * stepH;
            int c1 = colors[i]; int c2 = colors[i+1];
            bb.method_22918(mat, x, y1, 0).method_39415(c1).method_1344(); bb.method_22918(mat, x, y2, 0).method_39415(c2).method_1344();
            bb.method_22918(mat, x+w, y2, 0).method_39415(c2).method_1344(); bb.method_22918(mat, x+w, y1, 0).method_39415(c1).method_1344();
        }
        tess.method_1350(); RenderSystem.disableBlend();
    }

    @Override
    public boolean method_25402(double mx, double my, int button) {
        // Only button 0 starts a drag.
        if (button != 0) return false;
        
        int svX = method_46426(); int svY = method_46427() + 14;
        int svW = method_25368() - 25; int svH = 80;
        int hX = method_46426() + method_25368() - 15; int hY = method_46427() + 14;
        int hW = 15; int hH = 80;
        int aX = method_46426(); int aY = method_46427() + 102;
        int aW = method_25368(); int aH = 12;

        // Areas are tested in order: square, hue column, alpha bar. The alpha area is padded by 5
        // px sideways and 4 px up and down, so it is easier to grab than it is drawn.
        if (mx >= svX && mx <= svX + svW && my >= svY && my <= svY + svH) {
            draggingSV = true; updateSV(mx, my, svX, svY, svW, svH); return true;
        }
        if (mx >= hX && mx <= hX + hW && my >= hY && my <= hY + hH) {
            draggingHue = true; updateHue(my, hY, hH); return true;
        }
        if (mx >= aX - 5 && mx <= aX + aW + 5 && my >= aY - 4 && my <= aY + aH + 4) {
            draggingAlpha = true; updateAlpha(mx, aX, aW); return true;
        }
        return false;
    }

    @Override
    public boolean method_25403(double mx, double my, int button, double dx, double dy) {
        // A drag keeps going outside its area, because each update clamps to 0–1.
        if (draggingSV) { updateSV(mx, my, method_46426(), method_46427() + 14, method_25368() - 25, 80); return true; }
        if (draggingHue) { updateHue(my, method_46427() + 14, 80); return true; }
        if (draggingAlpha) { updateAlpha(mx, method_46426(), method_25368()); return true; }
        return false;
    }

    @Override
    public boolean method_25406(double mx, double my, int button) {
        // Any button release ends every drag.
        draggingSV = false; draggingHue = false; draggingAlpha = false;
        return super.method_25406(mx, my, button);
    }

    private void updateSV(double mx, double my, int x, int y, int w, int h) {
        // Clamped to 0–1: an offset of 150 over w = 100 gives 1.5, which becomes 1.
        sat = (float)Math.max(0.0, Math.min(1.0, (mx - x) / w));
        // Inverted, so the top edge gives value 1.
        val = 1.0f - (float)Math.max(0.0, Math.min(1.0, (my - y) / h));
        notifyChange();
    }

    private void updateHue(double my, int y, int h) {
        hue = (float)Math.max(0.0, Math.min(1.0, (my - y) / h));
        notifyChange();
    }

    private void updateAlpha(double mx, int x, int w) {
        alpha = (float)Math.max(0.0, Math.min(1.0, (mx - x) / w));
        notifyChange();
    }

    @Override
    public void method_48229(int x, int y) {
        this.method_46421(x);
        this.method_46419(y);
    }

    /**
     * Same conversion as notifyChange; a new array is returned on each call.
     */
    public float[] getColor() {
        int rgb = Color.HSBtoRGB(hue, sat, val);
        return new float[]{((rgb >> 16) & 0xFF) / 255f, ((rgb >> 8) & 0xFF) / 255f, (rgb & 0xFF) / 255f, alpha};
    }

    /**
     * The picker adds nothing to narration.
     */
    @Override protected void method_47399(class_6382 builder) {}
}
