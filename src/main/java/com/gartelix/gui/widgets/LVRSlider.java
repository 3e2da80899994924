/*
 * Horizontal slider that maps a float in [min, max] onto a track. A press inside the widget starts
 * a drag, and each drag event sets the value from the mouse x and reports it to the consumer until
 * release. Rendering draws the label, the value right-aligned with an optional unit, the track,
 * the fill up to the value and a thumb at the fill's end. setUnit and setInteger return this so
 * they can be chained after the constructor.
 */
package com.gartelix.gui.widgets;

import com.gartelix.gui.LVRScreen;

import java.util.function.Consumer;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_6382;

/**
 * LVRSlider — a custom styled slider widget.
 */
public class LVRSlider extends class_339 {

    private float value;
    private final float min, max;
    private final String label;
    private final Consumer<Float> onChange;
    private boolean dragging = false;
    private String unit = "";
    private boolean isInteger = false;

    private static final int TEXT_COLOR  = 0xFFEAEAEA;
    private static final int LABEL_COLOR = 0xFFCCCCCC;
    private static final int TRACK_COLOR = 0xFF0D2A4A;
    private static final int FILL_COLOR  = 0xFF1C86EE;
    private static final int THUMB_COLOR = 0xFFFFFFFF;
    private static final int THUMB_BORDER = 0xFF1C86EE;

    public LVRSlider(int x, int y, int width, String label, float min, float max, float value,
                     Consumer<Float> onChange) {
        // The height is fixed at 32 px, which takes in the label row above the track.
        super(x, y, width, 32, class_2561.method_43470(label));
        this.label   = label;
        this.min     = min;
        this.max     = max;
        // The starting value is stored as given, without clamping, unlike setValue.
        this.value   = value;
        this.onChange = onChange;
    }

    public LVRSlider setUnit(String unit) { this.unit = unit; return this; }
    public LVRSlider setInteger(boolean b) { this.isInteger = b; return this; }

    @Override
    public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        int tx = this.method_46426();
        int ty = this.method_46427() + 16;
        int tw = this.method_25368();
        int th = 4;

        // Label
        context.method_51433(class_310.method_1551().field_1772, label, tx, this.method_46427() + 2, LABEL_COLOR,
                false);

        // Value Box
        String valStr = (isInteger ? String.valueOf((int)value) : String.format("%.2f", value)) + unit;
        // Right-aligned: the text's x is the right edge minus its width.
        context.method_51433(class_310.method_1551().field_1772, valStr, tx + tw - class_310.method_1551().field_1772.method_1727(valStr), this.method_46427() + 2, TEXT_COLOR, false);

        // Track
        LVRScreen.fillRounded(context, tx, ty, tw, th, 2, TRACK_COLOR);

        // Fill
        float pct = (value - min) / (max - min);
        int fillW = (int)(pct * tw);
        LVRScreen.fillRounded(context, tx, ty, fillW, th, 2, FILL_COLOR);

        // Thumb
        int thumbX = tx + fillW - 5;
        int thumbY = ty - 4;
        LVRScreen.fillRounded(context, thumbX, thumbY, 10, 12, 4, THUMB_BORDER);
        LVRScreen.fillRounded(context, thumbX + 1, thumbY + 1, 8, 10, 4, THUMB_COLOR);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (this.method_25405(mouseX, mouseY)) {
            dragging = true;
            updateValue(mouseX);
            return true;
        }
        return false;
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (dragging) {
            updateValue(mouseX);
            return true;
        }
        return false;
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        dragging = false;
        return super.method_25406(mouseX, mouseY, button);
    }

    private void updateValue(double mouseX) {
        // Example: widget x = 20, width 200 and mouse x 70 give pct = 0.25; with range -1 to 1 the
        // value becomes -0.5. The clamp keeps drags past either end at min or max.
        float pct = (float)((mouseX - this.method_46426()) / this.method_25368());
        pct = Math.max(0, Math.min(1, pct));
        value = min + pct * (max - min);
        if (onChange != null) onChange.accept(value);
    }

    public float getValue() { return value; }
    /**
     * Clamps to the range and, unlike a drag, does not call onChange.
     */
    public void setValue(float v) { value = Math.max(min, Math.min(max, v)); }

    @Override
    public boolean method_25405(double mouseX, double mouseY) {
        return mouseX >= this.method_46426() && mouseX <= this.method_46426() + this.method_25368() &&
               mouseY >= this.method_46427() && mouseY <= this.method_46427() + this.method_25364();
    }

    @Override protected void method_47399(class_6382 builder) {}
}
