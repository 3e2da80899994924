/*
 * Pill-shaped on/off widget 160 px wide and 22 px high. A click flips the stored boolean and
 * reports it to the consumer. Rendering draws the label on the left, the track at the right edge
 * with the knob on the current side, and ON/OFF text just left of the track.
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
 * LVRToggle — pill-style on/off toggle button.
 * Renders as a rounded pill with a circular knob on the side of the current state.
 */
public class LVRToggle extends class_339 {

    private boolean value;
    private final String label;
    private final Consumer<Boolean> onChange;

    private static final int OFF_BG  = 0xFF0D2A4A;
    private static final int ON_BG   = 0xFF1C86EE;
    private static final int KNOB_COLOR = 0xFFFFFFFF;
    private static final int TEXT_COLOR = 0xFFEAEAEA;

    /**
     * Set from value on every render, so the knob moves straight to its end with no easing.
     */
    private float animThumb = 0f; // 0=left(off), 1=right(on)

    public LVRToggle(int x, int y, String label, boolean value, Consumer<Boolean> onChange) {
        super(x, y, 160, 22, class_2561.method_43470(label));
        this.label    = label;
        this.value    = value;
        this.onChange = onChange;
        this.animThumb = value ? 1f : 0f;
    }

    @Override
    public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        // Knob jumps straight to the current state
        animThumb = value ? 1f : 0f;

        // The 36x14 track sits 2 px from the widget's right edge.
        int trackX = this.method_46426() + this.method_25368() - 38;
        int trackY = this.method_46427() + 4;
        int trackW = 36;
        int trackH = 14;

        // Toggle Track
        int trackColor = value ? ON_BG : OFF_BG;
        LVRScreen.fillRounded(context, trackX, trackY, trackW, trackH, trackH / 2, trackColor);

        // Thumb knob
        int knobSize = trackH - 4;
        // The knob can travel 36 - 10 - 4 = 22 px, so when on, knobX = trackX + 24.
        int knobX = trackX + 2 + (int)(animThumb * (trackW - knobSize - 4));
        LVRScreen.fillRounded(context, knobX, trackY + 2, knobSize, knobSize, knobSize / 2, KNOB_COLOR);

        // Label
        context.method_51433(class_310.method_1551().field_1772, label, this.method_46426(),
                this.method_46427() + 7, TEXT_COLOR, false);

        // ON/OFF text
        String status = value ? "ON" : "OFF";
        int statusColor = value ? ON_BG : 0xFF555555;
        // ON/OFF is right-aligned 6 px left of the track.
        context.method_51433(class_310.method_1551().field_1772, status, trackX - class_310.method_1551().field_1772.method_1727(status) - 6,
                this.method_46427() + 7, statusColor, false);
    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        // A click flips the value and notifies; setValue changes it without calling onChange.
        value = !value;
        if (onChange != null) onChange.accept(value);
    }

    public boolean getValue() { return value; }
    public void setValue(boolean v) { value = v; }

    @Override protected void method_47399(class_6382 builder) {}
}
