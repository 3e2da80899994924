/*
 * Builds a settings screen from a fixed list of entries, each pairing a sidebar label with an
 * optional panel factory and an optional getter and setter for a module held by LVRClient. A
 * sidebar click either flips that entry's switch or shows its panel. show() makes the panel once,
 * clears the screen's children and has the panel lay out its widgets in the content area. Each
 * frame draws the background, then the scrolled sidebar, then the current panel clipped to the
 * content area. Input outside the sidebar goes to the current panel: scrolling to handleScroll,
 * and clicks and keys first to the Pack Maker and Chat Toggle panels.
 */
package com.gartelix.gui;

import com.gartelix.LVRClient;
import com.gartelix.gui.panels.AspectRatioPanel;
import com.gartelix.gui.panels.BasePanel;
import com.gartelix.gui.panels.ChatHistoryPanel;
import com.gartelix.gui.panels.ChatTogglePanel;
import com.gartelix.gui.panels.CustomParticlesPanel;
import com.gartelix.gui.panels.CustomResolutionPanel;
import com.gartelix.gui.panels.DropSettingsPanel;
import com.gartelix.gui.panels.FpsDisplayPanel;
import com.gartelix.gui.panels.FullBrightPanel;
import com.gartelix.gui.panels.HandTransformPanel;
import com.gartelix.gui.panels.HiddenElytraPanel;
import com.gartelix.gui.panels.HitColorPanel;
import com.gartelix.gui.panels.HitboxPanel;
import com.gartelix.gui.panels.KillEffectPanel;
import com.gartelix.gui.panels.LowFirePanel;
import com.gartelix.gui.panels.NameTweaksPanel;
import com.gartelix.gui.panels.NickHiderPanel;
import com.gartelix.gui.panels.NoEffectIconsPanel;
import com.gartelix.gui.panels.PackMakerPanel;
import com.gartelix.gui.panels.ScoreboardTweaksPanel;
import com.gartelix.gui.panels.SwingSpeedPanel;
import com.gartelix.gui.panels.TimeChangerPanel;
import com.gartelix.gui.panels.ViewModelChangerPanel;
import com.gartelix.gui.panels.ViewModelPanel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_437;

/**
 * The LVR settings screen: a sidebar with one entry per feature, each with an on/off switch where
 * its module has one, and the chosen feature's panel to the right of it.
 */
public class LVRScreen extends class_437 {

    /**
     * Mouse x below this width counts as a sidebar click or scroll, and the content area starts 10
     * pixels to its right.
     */
    private static final int SIDEBAR_W = 170;
    private static final int LIST_TOP = 28;
    /**
     * Row i starts at LIST_TOP + i * ENTRY_H - sidebarScroll; unscrolled, row 2 starts at 28 + 40
     * = 68.
     */
    private static final int ENTRY_H = 20;
    /**
     * The switch is hit-tested 2 pixels wider on each side, from x 136 up to but not including
     * 164.
     */
    private static final int SWITCH_X = 138;
    private static final int SWITCH_W = 24;
    private static final int SWITCH_H = 12;

    /**
     * Colours are ARGB ints, the format fillRounded and the fill calls take.
     */
    private static final int BACKGROUND = 0xE0050A14;
    private static final int SIDEBAR_BG = 0xFF070E1A;
    private static final int ACCENT = 0xFF1C86EE;
    private static final int OFF_BG = 0xFF0D2A4A;
    private static final int SELECTED_BG = 0xFF16233A;
    private static final int TEXT_PRIMARY = 0xFFEAEAEA;

    /**
     * A sidebar entry; panel is null when the switch is all the feature has, and the switch
     * suppliers are null when its module has no isEnabled/setEnabled.
     */
    private record Entry(String name, Supplier<BasePanel> panel, BooleanSupplier enabled, Consumer<Boolean> setEnabled) {}

    /**
     * List order is both the sidebar order and the index that method_25402 turns a click's y into.
     */
    private final List<Entry> entries = new ArrayList<>();
    /** Panels are made the first time they are shown and kept for the life of the screen. */
    private final Map<Entry, BasePanel> panels = new HashMap<>();
    /**
     * Null until the first method_25426; after that it always names the entry whose panel is
     * current.
     */
    private Entry selected;
    private BasePanel current;
    /**
     * Pixels the list is shifted up, kept between 0 and maxSidebarScroll() by method_25401.
     */
    private int sidebarScroll = 0;
    /** The screen that closing this one returns to; null goes back to the game. */
    private final class_437 parent;

    public LVRScreen() {
        this(null);
    }

    public LVRScreen(class_437 parent) {
        super(class_2561.method_43470("LVR"));
        this.parent = parent;
        // The method references bind to the module objects held at construction, so each switch
        // reads and writes those instances. Entries passed null, null draw no switch. Resource
        // Pack Bypass has no panel, so clicking its name does nothing.
        LVRClient lvr = LVRClient.getInstance();
        add("Aspect Ratio", AspectRatioPanel::new, lvr.aspectRatio::isEnabled, lvr.aspectRatio::setEnabled);
        add("Chat History Cleaner", ChatHistoryPanel::new, null, null);
        add("Chat Toggle", ChatTogglePanel::new, lvr.chatToggle::isEnabled, lvr.chatToggle::setEnabled);
        add("Custom Particles", CustomParticlesPanel::new, null, null);
        add("Custom Resolution", CustomResolutionPanel::new, null, null);
        add("Drop Settings", DropSettingsPanel::new, lvr.dropSettings::isEnabled, lvr.dropSettings::setEnabled);
        add("FPS Display", FpsDisplayPanel::new, lvr.fpsDisplay::isEnabled, lvr.fpsDisplay::setEnabled);
        add("Full Bright", FullBrightPanel::new, lvr.fullBright::isEnabled, lvr.fullBright::setEnabled);
        add("Hand Transform", HandTransformPanel::new, lvr.handTransform::isEnabled, lvr.handTransform::setEnabled);
        add("Hidden Elytra", HiddenElytraPanel::new, lvr.hiddenElytra::isEnabled, lvr.hiddenElytra::setEnabled);
        add("Hit Color", HitColorPanel::new, lvr.hitColor::isEnabled, lvr.hitColor::setEnabled);
        add("Hitbox", HitboxPanel::new, lvr.hitbox::isEnabled, lvr.hitbox::setEnabled);
        add("Kill Effect", KillEffectPanel::new, lvr.killEffect::isEnabled, lvr.killEffect::setEnabled);
        add("Low Fire", LowFirePanel::new, lvr.lowFire::isEnabled, lvr.lowFire::setEnabled);
        add("Name Tweaks", NameTweaksPanel::new, lvr.nameTweaks::isEnabled, lvr.nameTweaks::setEnabled);
        add("Nick Hider", NickHiderPanel::new, lvr.nickHider::isEnabled, lvr.nickHider::setEnabled);
        add("No Effect Icons", NoEffectIconsPanel::new, lvr.noEffectIcons::isEnabled, lvr.noEffectIcons::setEnabled);
        add("Pack Maker", PackMakerPanel::new, null, null);
        add("Resource Pack Bypass", null, lvr.resourcePackBypass::isEnabled, lvr.resourcePackBypass::setEnabled);
        add("Scoreboard Tweaks", ScoreboardTweaksPanel::new, lvr.scoreboardTweaks::isEnabled, lvr.scoreboardTweaks::setEnabled);
        add("Swing Speed", SwingSpeedPanel::new, lvr.swingSpeed::isEnabled, lvr.swingSpeed::setEnabled);
        add("Time Changer", TimeChangerPanel::new, lvr.timeChanger::isEnabled, lvr.timeChanger::setEnabled);
        add("View Model", ViewModelPanel::new, lvr.viewModel::isEnabled, lvr.viewModel::setEnabled);
        add("View Model Changer", ViewModelChangerPanel::new, lvr.viewModelChanger::isEnabled, lvr.viewModelChanger::setEnabled);
    }

    private void add(String name, Supplier<BasePanel> panel, BooleanSupplier enabled, Consumer<Boolean> setEnabled) {
        entries.add(new Entry(name, panel, enabled, setEnabled));
    }

    /**
     * Needs a non-empty list whose first entry has a panel; Aspect Ratio has one. A later call, as
     * on resize, keeps the chosen entry and lays it out again at the new size.
     */
    @Override
    protected void method_25426() {
        // The first entry's panel shows when the screen opens; a resize rebuilds the one shown.
        show(selected != null ? selected : entries.get(0));
    }

    /**
     * Content rectangle: x 180, y 10, width = screen width - 190, height = screen height - 20. At
     * width 854 the panel gets 664 pixels.
     */
    private int contentX() { return SIDEBAR_W + 10; }
    private int contentY() { return 10; }
    private int contentW() { return field_22789 - contentX() - 10; }
    private int contentH() { return field_22790 - 20; }

    /**
     * Only called with entries that have a panel, since the supplier is invoked on first show.
     * Children are cleared before init so only this panel's widgets take input, and a cached panel
     * is re-laid out rather than rebuilt.
     */
    private void show(Entry entry) {
        selected = entry;
        current = panels.computeIfAbsent(entry, e -> e.panel().get());
        method_37067();
        current.init(this, contentX(), contentY(), contentW(), contentH());
    }

    /** Widgets added here get mouse and key input; the panel that owns them draws them. */
    public void addInputOnlyChild(class_339 widget) {
        method_25429(widget);
    }

    public void publicClearChildren() {
        method_37067();
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(0, 0, field_22789, field_22790, BACKGROUND);
        renderSidebar(context);
        if (current != null) {
            int x = contentX(), y = contentY(), w = contentW(), h = contentH();
            // Clips to the content area, widened by 8 pixels left and right and 4 above and below,
            // so a panel can't draw over the sidebar.
            context.method_44379(x - 8, y - 4, x + w + 8, y + h + 4);
            current.render(context, x, y, w, h, mouseX, mouseY, delta, 1f);
            // Widgets are drawn after the panel's own text, so they sit on top of it.
            current.renderWidgets(context, mouseX, mouseY, delta);
            context.method_44380();
        }
    }

    private void renderSidebar(class_332 context) {
        context.method_25294(0, 0, SIDEBAR_W, field_22790, SIDEBAR_BG);
        // The title is drawn before the list clip so it stays fixed while rows scroll under it
        // below LIST_TOP.
        context.method_51433(field_22793, "LVR", 10, 10, ACCENT, false);
        context.method_44379(0, LIST_TOP, SIDEBAR_W, field_22790);
        for (int i = 0; i < entries.size(); i++) {
            Entry entry = entries.get(i);
            int y = LIST_TOP + i * ENTRY_H - sidebarScroll;
            // The highlight is 2 pixels shorter than the row, which leaves a gap between adjacent
            // rows.
            if (entry == selected) fillRounded(context, 4, y, SIDEBAR_W - 8, ENTRY_H - 2, 4, SELECTED_BG);
            context.method_51433(field_22793, entry.name(), 10, y + 5, entry == selected ? ACCENT : TEXT_PRIMARY, false);
            if (entry.setEnabled() != null) {
                boolean on = entry.enabled().getAsBoolean();
                // Centres the switch in the 18-pixel highlight: (20 - 2 - 12) / 2 = 3, so sy = y +
                // 3.
                int sy = y + (ENTRY_H - 2 - SWITCH_H) / 2;
                fillRounded(context, SWITCH_X, sy, SWITCH_W, SWITCH_H, SWITCH_H / 2, on ? ACCENT : OFF_BG);
                // The 8 by 8 knob sits at x 140 when off and 138 + 2 + 12 = 152 when on.
                fillRounded(context, SWITCH_X + 2 + (on ? SWITCH_W - SWITCH_H : 0), sy + 2, SWITCH_H - 4, SWITCH_H - 4, (SWITCH_H - 4) / 2, 0xFFFFFFFF);
            }
        }
        context.method_44380();
    }

    /**
     * 24 entries make the list 28 + 480 = 508 pixels tall; on a 360-pixel screen the limit is 148,
     * and on a screen at least 508 tall it is 0.
     */
    private int maxSidebarScroll() {
        return Math.max(0, LIST_TOP + entries.size() * ENTRY_H - field_22790);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (mouseX < SIDEBAR_W) {
            // Floor keeps clicks above LIST_TOP negative, and the mouseY check drops them. At y 57
            // with no scroll, (57 - 28) / 20 = 1.45 gives row 1.
            int i = (int) Math.floor((mouseY - LIST_TOP + sidebarScroll) / ENTRY_H);
            if (mouseY >= LIST_TOP && i < entries.size()) {
                Entry entry = entries.get(i);
                // On rows without a switch, a click in the switch zone selects the row like any
                // other click there.
                if (entry.setEnabled() != null && mouseX >= SWITCH_X - 2 && mouseX < SWITCH_X + SWITCH_W + 2) {
                    entry.setEnabled().accept(!entry.enabled().getAsBoolean());
                    // The shown panel's own switch for this module is rebuilt to match.
                    if (entry == selected) show(entry);
                } else if (entry.panel() != null) {
                    show(entry);
                }
            }
            // Every sidebar click is consumed, even below the last row, so it never reaches the
            // panel's widgets.
            return true;
        }
        // Pack Maker sees content clicks before the normal widget dispatch and can consume them.
        if (current instanceof PackMakerPanel packMaker && packMaker.onMouseClicked(mouseX, mouseY)) return true;
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public void method_25419() {
        field_22787.method_1507(parent);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double amount) {
        if (mouseX < SIDEBAR_W) {
            // One notch moves one row. amount is subtracted, so a negative amount scrolls the list
            // down. -10 asks for 200 pixels, which is clamped to the limit.
            sidebarScroll = (int) Math.max(0, Math.min(maxSidebarScroll(), sidebarScroll - amount * ENTRY_H));
            return true;
        }
        return current != null && current.handleScroll(mouseX, mouseY, amount);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // While it waits for a key, the Chat Toggle panel takes every key, Escape included.
        if (current instanceof ChatTogglePanel chatToggle && chatToggle.keyPressed(keyCode, scanCode, modifiers)) return true;
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    /**
     * Fills a rectangle of ARGB color whose corners are rounded with radius r, row by row so that
     * a translucent color is never drawn twice on one pixel.
     */
    public static void fillRounded(class_332 context, int x, int y, int w, int h, int r, int color) {
        // An empty or inverted rectangle draws nothing.
        if (w <= 0 || h <= 0) return;
        // The radius is limited to half the shorter side, so a 24 by 12 switch gets at most 6.
        r = Math.max(0, Math.min(r, Math.min(w, h) / 2));
        context.method_25294(x, y + r, x + w, y + h - r, color);
        for (int i = 0; i < r; i++) {
            // dy is the distance from the corner circle's centre to the middle of row i. For r 6
            // and i 0, dy is 5.5 and sqrt(36 - 30.25) is 2.40, so inset is round(3.60) = 4. At i 5
            // the inset is 0.
            double dy = r - i - 0.5;
            int inset = (int) Math.round(r - Math.sqrt(r * r - dy * dy));
            // The top row and its mirror at the bottom are drawn once each, outside the middle
            // band, so no pixel is filled twice.
            context.method_25294(x + inset, y + i, x + w - inset, y + i + 1, color);
            context.method_25294(x + inset, y + h - i - 1, x + w - inset, y + h - i, color);
        }
    }
}
