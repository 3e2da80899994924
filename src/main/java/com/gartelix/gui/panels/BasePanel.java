/*
 * Shared base for settings panels: init stores the panel area, rebuilds the widget lists through
 * the subclass's initWidgets, records each widget's unscrolled y, measures the content height and
 * registers every widget with the parent screen. Scrolling keeps one scrollOffset: handleScroll
 * clamps it and moves widgets from their recorded y, while the drawing helpers subtract the same
 * offset so text and cards move in step with the widgets. Subclasses draw static text in render,
 * and renderWidgets draws the widgets.
 */
package com.gartelix.gui.panels;

import com.gartelix.gui.LVRScreen;
import com.gartelix.gui.widgets.LVRColorPicker;
import com.gartelix.gui.widgets.LVRSlider;
import com.gartelix.gui.widgets.LVRToggle;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;

/**
 * Base class for feature panels
 */
public abstract class BasePanel {

    protected LVRScreen parent;
    protected int x, y, w, h;
    /**
     * Fetched once when the panel object is created; its field_1772 is used by every text helper
     * for drawing and measuring.
     */
    protected class_310 client = class_310.method_1551();
    protected List<LVRSlider> sliders = new ArrayList<>();
    protected List<LVRToggle> toggles = new ArrayList<>();
    protected List<LVRColorPicker> colorPickers = new ArrayList<>();
    /**
     * All widgets in order: entries from addWidget first, then sliders, toggles and color pickers
     * appended by init; originalPositions is indexed in this same order.
     */
    protected List<class_339> allWidgets = new ArrayList<>();

    protected int scrollOffset = 0;
    protected int contentHeight = 0;
    /**
     * Unscrolled y of each widget, parallel to allWidgets; updateWidgetPositions reads it by
     * index, so it has to be rebuilt whenever allWidgets changes.
     */
    private int[] originalPositions;

    // Theme colors
    protected static final int TEXT_PRIMARY   = 0xFFEAEAEA;
    protected static final int TEXT_SECONDARY = 0xFF5588BB;
    protected static final int ACCENT         = 0xFF1C86EE;
    protected static final int ACCENT_DARK    = 0xFF1C86EE;
    protected static final int PANEL_BG       = 0xFF070E1A;
    protected static final int WIDGET_BG      = 0x40000000;
    protected static final int BG_CARD        = 0xFF070E1A;
    protected static final int SEPARATOR      = 0x20000000;

    public void init(LVRScreen parent, int x, int y, int w, int h) {
        this.parent = parent;
        this.x = x; this.y = y; this.w = w; this.h = h;
        // Reset before widgets are built so updateOriginalPositions records their y with an offset
        // of 0.
        scrollOffset = 0;
        sliders.clear();
        toggles.clear();
        colorPickers.clear();
        allWidgets.clear();
        initWidgets();
        allWidgets.addAll(sliders);
        allWidgets.addAll(toggles);
        allWidgets.addAll(colorPickers);
        updateOriginalPositions();
        contentHeight = calculateContentHeight();
        for (class_339 wgt : allWidgets) {
            // Widgets are registered with the parent only after positions and content height are
            // known; drawing still goes through renderWidgets.
            parent.addInputOnlyChild(wgt);
        }
    }

    /**
     * For use inside initWidgets with widgets not held in the typed lists; the widget is returned
     * so a subclass can keep it in a field, as ChatHistoryPanel does.
     */
    protected <T extends class_339> T addWidget(T widget) {
        allWidgets.add(widget);
        return widget;
    }

    protected int calculateContentHeight() {
        int maxY = y;
        for (class_339 wgt : allWidgets) {
            int widgetHeight = wgt.method_25364();
            // Color pickers are counted as 150 px tall whatever method_25364 reports.
            if (wgt instanceof LVRColorPicker) widgetHeight = 150;
            int widgetBottom = wgt.method_46427() + widgetHeight;
            if (widgetBottom > maxY) maxY = widgetBottom;
        }
        // Distance from the panel top to the lowest widget bottom plus 20 px padding; with y = 40
        // and a 20 px widget at 300 this gives 300 + 20 - 40 + 20 = 300.
        return maxY - y + 20;
    }

    public boolean handleScroll(double mouseX, double mouseY, double amount) {
        // Nothing scrolls when the content fits, and the event is reported as unhandled.
        if (contentHeight <= h) return false;
        int maxScroll = Math.max(0, contentHeight - h);
        int oldScroll = scrollOffset;
        // Each unit of amount moves 20 px, with a positive amount scrolling back toward 0; from
        // offset 0 with amount -1, content 500 and h 300, the result is min(200, 20) = 20.
        scrollOffset = (int) Math.max(0, Math.min(maxScroll, scrollOffset - amount * 20));
        // Widgets are only moved, and true only returned, when the clamped offset changed, so
        // scrolling past either end returns false.
        if (oldScroll != scrollOffset) {
            updateWidgetPositions();
            return true;
        }
        return false;
    }

    protected void updateWidgetPositions() {
        int idx = 0;
        for (class_339 wgt : allWidgets) {
            int newY = originalPositions[idx++] - scrollOffset;
            // Color pickers are moved with method_48229 using their current x and the new y, while
            // other widgets only get their y set through method_46419.
            if (wgt instanceof LVRColorPicker cp) {
                cp.method_48229(cp.method_46426(), newY);
            } else {
                wgt.method_46419(newY);
            }
        }
    }

    public void renderWidgets(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_339 wgt : allWidgets) {
            wgt.method_25394(context, mouseX, mouseY, delta);
        }
    }

    protected abstract void initWidgets();
    public abstract void render(class_332 context, int px, int py, int pw, int ph, int mx, int my, float delta, float alpha);

    // ─── Drawing Helpers ───────────────────────────────────────────────────────

    protected void drawString(class_332 context, String text, int tx, int ty, int color) {
        context.method_51433(client.field_1772, text, tx, ty - scrollOffset, color, false);
    }

    protected void drawCard(class_332 context, int cx, int cy, int cw, int ch, String title) {
        // The card, its 1 px accent top edge and its title shift with scrollOffset just as the
        // widgets do.
        int sc = cy - scrollOffset;
        context.method_25294(cx, sc, cx + cw, sc + ch, BG_CARD);
        context.method_25294(cx, sc, cx + cw, sc + 1, ACCENT);
        if (title != null && !title.isEmpty()) {
            context.method_51433(client.field_1772, title, cx + 8, sc + 6, ACCENT, false);
        }
    }

    protected void drawLabelValue(class_332 context, int lx, int ly, String label, String value) {
        int sl = ly - scrollOffset;
        context.method_51433(client.field_1772, label, lx, sl, TEXT_SECONDARY, false);
        context.method_51433(client.field_1772, value, lx + client.field_1772.method_1727(label) + 6, sl, TEXT_PRIMARY, false);
    }

    protected void drawSectionHeader(class_332 context, int sx, int sy, int sw, String text) {
        int ss = sy - scrollOffset;
        context.method_51433(client.field_1772, text.toUpperCase(), sx, ss, ACCENT, false);
        context.method_25294(sx, ss + 12, sx + sw, ss + 13, SEPARATOR);
    }

    protected void drawDescription(class_332 context, int dx, int dy, int dw, String desc) {
        int sd = dy - scrollOffset;
        List<String> lines = wrapText(desc, dw);
        for (int i = 0; i < lines.size(); i++) {
            context.method_51433(client.field_1772, lines.get(i), dx, sd + i * 12, TEXT_SECONDARY, false);
        }
    }

    /**
     * Greedy word wrap by rendered width: words join the current line while it fits maxWidth,
     * otherwise the line is emitted and the word starts a new one. A single word wider than
     * maxWidth gets its own line and is not split, and repeated spaces give empty words that stay
     * in the line as extra spaces.
     */
    private List<String> wrapText(String text, int maxWidth) {
        List<String> lines = new ArrayList<>();
        String[] words = text.split(" ");
        StringBuilder line = new StringBuilder();
        for (String word : words) {
            String test = line.isEmpty() ? word : line + " " + word;
            if (client.field_1772.method_1727(test) > maxWidth) {
                if (!line.isEmpty()) lines.add(line.toString());
                line = new StringBuilder(word);
            } else {
                line = new StringBuilder(test);
            }
        }
        if (!line.isEmpty()) lines.add(line.toString());
        return lines;
    }

    /**
     * Formats with two decimals in the default locale, so 1.5f gives 1.50, or 1,50 where the
     * locale uses a decimal comma.
     */
    protected String fmt(float v) {
        return String.format("%.2f", v);
    }

    /**
     * Stores y plus scrollOffset, the unscrolled position, so the result is the same whether or
     * not the panel is scrolled when this is called.
     */
    public void updateOriginalPositions() {
        originalPositions = new int[allWidgets.size()];
        int idx = 0;
        for (class_339 wgt : allWidgets) {
            originalPositions[idx++] = wgt.method_46427() + scrollOffset;
        }
    }
}
