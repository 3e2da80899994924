/*
 * Lets the user enter a width, height and refresh rate, store them as a custom resolution, then
 * apply or delete each stored entry from its own row of buttons. initWidgets builds three text
 * fields and the Add button, then calls rebuildResolutionButtons, which every add or delete calls
 * again to replace the row buttons. render draws row labels from the same stored list, so both
 * parse entries the same way and step rows by 22 pixels.
 */
package com.gartelix.gui.panels;

import com.gartelix.LVRClient;
import com.gartelix.gui.LVRScreen;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_313;
import net.minecraft.class_319;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;

public class CustomResolutionPanel extends BasePanel {
    private class_342 widthField;
    private class_342 heightField;
    private class_342 hzField;
    private class_4185 addButton;

    @Override
    protected void initWidgets() {
        // Falls back to 60 unless the window, its monitor and that monitor's current mode are all
        // present; in that case the mode's refresh rate prefills the Hz field.
        int defaultHz = 60;
        if (client.method_22683() != null) {
            class_313 monitor = client.method_22683().method_20831();
            if (monitor != null) {
                class_319 mode = monitor.method_1617();
                if (mode != null) defaultHz = mode.method_1671();
            }
        }

        widthField = new class_342(client.field_1772, x + 4, y + 68, 40, 18, class_2561.method_43470("Width"));
        widthField.method_1880(5);
        widthField.method_1852("1920");
        widthField.method_1858(false);
        this.addWidget(widthField);

        heightField = new class_342(client.field_1772, x + 50, y + 68, 40, 18, class_2561.method_43470("Height"));
        heightField.method_1880(5);
        heightField.method_1852("1080");
        heightField.method_1858(false);
        this.addWidget(heightField);

        hzField = new class_342(client.field_1772, x + 96, y + 68, 40, 18, class_2561.method_43470("Hz"));
        hzField.method_1880(4);
        hzField.method_1852(String.valueOf(defaultHz));
        hzField.method_1858(false);
        this.addWidget(hzField);

        // If any field does not parse as an int, such as an empty one or "19x0", the click does
        // nothing: no entry is added and the rows are not rebuilt.
        addButton = class_4185.method_46430(class_2561.method_43470("Add"), button -> {
            try {
                int w = Integer.parseInt(widthField.method_1882());
                int h = Integer.parseInt(heightField.method_1882());
                int hz = Integer.parseInt(hzField.method_1882());
                LVRClient.getInstance().customResolution.addResolution(w, h, hz);
                // Rebuilding right after the add gives the new entry its Apply and X buttons.
                rebuildResolutionButtons();
            } catch (NumberFormatException ignored) {}
        }).method_46434(x + 142, y + 67, 40, 20).method_46431();
        addWidget(addButton);

        rebuildResolutionButtons();
    }

    private void rebuildResolutionButtons() {
        // Drops every old row button but keeps addButton; the text fields stay because they are
        // not buttons.
        allWidgets.removeIf(w -> w instanceof class_4185 && w != addButton);
        // The screen drops the removed row buttons too, or they would still catch clicks.
        parent.publicClearChildren();
        allWidgets.forEach(parent::addInputOnlyChild);
        List<String> resolutions = LVRClient.getInstance().customResolution.getResolutions();
        int rowY = y + 105;
        // Entries must look like "1920x1080@144": splitting on @ gives two parts, splitting the
        // first on x gives two more, and all three must parse, giving 1920, 1080 and 144.
        // Malformed entries are skipped and take no row.
        for (String res : resolutions) {
            String[] parts = res.split("@");
            if (parts.length != 2) continue;
            String[] dims = parts[0].split("x");
            if (dims.length != 2) continue;
            try {
                int rw = Integer.parseInt(dims[0]);
                int rh = Integer.parseInt(dims[1]);
                int rhz = Integer.parseInt(parts[1]);

                class_4185 applyBtn = class_4185.method_46430(class_2561.method_43470("Apply"), button -> {
                    LVRClient.getInstance().customResolution.applyResolution(rw, rh, rhz);
                }).method_46434(x + 130, rowY, 40, 16).method_46431();

                // Removal passes the stored string itself, then rebuilds so the deleted row's
                // buttons disappear.
                class_4185 delBtn = class_4185.method_46430(class_2561.method_43470("X"), button -> {
                    LVRClient.getInstance().customResolution.removeResolution(res);
                    rebuildResolutionButtons();
                }).method_46434(x + 175, rowY, 20, 16).method_46431();

                addWidget(applyBtn);
                addWidget(delBtn);
                // Shifting by scrollOffset lines up rows created while the panel is scrolled with
                // the content that is already scrolled.
                applyBtn.method_46419(applyBtn.method_46427() - scrollOffset);
                delBtn.method_46419(delBtn.method_46427() - scrollOffset);
                parent.addInputOnlyChild(applyBtn);
                parent.addInputOnlyChild(delBtn);

                rowY += 22;
            } catch (NumberFormatException ignored) {}
        }
        // Runs after all rows exist, so the recorded positions and the content height include the
        // new buttons.
        updateOriginalPositions();
        contentHeight = calculateContentHeight();
    }

    @Override
    public void render(class_332 context, int px, int py, int pw, int ph, int mx, int my, float delta, float alpha) {
        drawSectionHeader(context, px, py, pw, "Custom Resolution");
        drawDescription(context, px, py + 20, pw, "Add custom resolutions. The Hz field defaults to your monitor's refresh rate. Click Apply to set fullscreen mode to this resolution.");

        drawString(context, "Width", px + 4, py + 55, TEXT_SECONDARY);
        drawString(context, "Height", px + 50, py + 55, TEXT_SECONDARY);
        drawString(context, "Hz", px + 96, py + 55, TEXT_SECONDARY);

        // The field backgrounds move with scrollOffset like the fields do, while the labels above
        // them are drawn without it.
        LVRScreen.fillRounded(context, px, py + 65 - scrollOffset, 44, 20, 4, 0xFF1A1A24);
        LVRScreen.fillRounded(context, px + 46, py + 65 - scrollOffset, 44, 20, 4, 0xFF1A1A24);
        LVRScreen.fillRounded(context, px + 92, py + 65 - scrollOffset, 44, 20, 4, 0xFF1A1A24);

        List<String> resolutions = LVRClient.getInstance().customResolution.getResolutions();
        // Labels start at py + 110 and advance 22 per entry, skipping the same malformed shapes as
        // the button rows.
        int rowY = py + 110;
        for (String res : resolutions) {
            String[] parts = res.split("@");
            if (parts.length != 2) continue;
            String[] dims = parts[0].split("x");
            if (dims.length != 2) continue;
            String label = dims[0] + "x" + dims[1] + " (" + parts[1] + " Hz)";
            drawString(context, label, px + 4, rowY, TEXT_PRIMARY);
            rowY += 22;
        }
    }
}
