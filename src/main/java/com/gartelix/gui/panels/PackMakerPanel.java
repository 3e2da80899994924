/*
 * Lets the user pick loaded images from a scrollable grid, name each one, and build a pack from
 * them through PackGenerator. The boolean modalOpen switches between two modes. In grid mode,
 * clicks toggle images in or out of an ordered selection. The Continue button opens modal mode,
 * which copies the selection into modalImages and creates one name field per image at the same
 * index. Rendering, clicks and scrolling each branch on modalOpen and recompute the same layout
 * from the panel bounds, so hit boxes match what was drawn. Creating the pack sends two entries
 * per named image, shows a toast and returns to an empty grid.
 */
package com.gartelix.gui.panels;

import com.gartelix.gui.LVRScreen;
import com.gartelix.modules.packmaker.LocalImageLoader;
import com.gartelix.modules.packmaker.PackGenerator;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;

public class PackMakerPanel extends BasePanel {

    /**
     * A LinkedHashSet keeps click order, so modal rows and pack entries follow the order images
     * were picked.
     */
    private final Set<class_2960> selectedImages = new LinkedHashSet<>();
    /**
     * Pixel offset of the grid, kept between 0 and the content overflow by handleScroll.
     */
    private int gridScroll = 0;

    private boolean modalOpen = false;
    /**
     * modalImages and nameFields are parallel lists: the field at index i holds the name for the
     * image at index i, and renderModal and generatePack both index them together.
     */
    private final List<class_2960> modalImages = new ArrayList<>();
    private final List<class_342> nameFields = new ArrayList<>();
    private class_342 packNameField;
    private int modalScroll = 0;
    private String toast = "";
    /**
     * The toast is drawn for 3500 ms after this timestamp.
     */
    private long toastTime = 0;

    /**
     * Tile size plus gap gives a 40-pixel pitch for both rows and columns.
     */
    private static final int IMG_SIZE = 34;
    private static final int IMG_GAP  = 6;
    private static final int BTN_H    = 22;
    private static final int BTN_R    = 6;

    public PackMakerPanel() {
        // The grid, click handling and scroll limits all read LocalImageLoader.LOADED_IMAGES after
        // this call.
        LocalImageLoader.loadLocalImages();
    }

    /**
     * Clears allWidgets and builds the pack name field at the bottom, with a 64-character limit
     * and a default name. It then registers the field with the parent for input only and hides it
     * until the modal opens.
     */
    @Override
    public void init(LVRScreen parent, int x, int y, int w, int h) {
        this.parent = parent;
        this.x = x; this.y = y; this.w = w; this.h = h;
        this.scrollOffset = 0;
        this.allWidgets.clear();

        packNameField = new class_342(client.field_1772, x + 10, y + h - 50, w - 20, 20,
                class_2561.method_43470("Pack Name"));
        packNameField.method_1880(64);
        packNameField.method_1852("LVR_Custom_Pack");
        packNameField.method_1858(false);
        this.allWidgets.add(packNameField);
        // Input only, because render draws the fields itself and renderWidgets does nothing.
        parent.addInputOnlyChild(packNameField);

        updateFieldVisibility();
    }

    /**
     * Shows and activates the pack name field only while the modal is open, and always hides every
     * name field. renderModal then re-shows name fields row by row each frame according to scroll.
     */
    private void updateFieldVisibility() {
        packNameField.method_1862(modalOpen);
        packNameField.field_22763 = modalOpen;
        for (class_342 tf : nameFields) {
            tf.method_1862(false);
            tf.field_22763 = false;
        }
    }

    /**
     * Fields are hidden before nameFields is cleared, because they stay registered as input
     * children of the parent and this method does not remove them there.
     */
    public void resetState() {
        selectedImages.clear();
        modalOpen = false;
        modalImages.clear();
        updateFieldVisibility();
        nameFields.clear();
        // Drops the per-image fields from allWidgets and keeps only the pack name field.
        this.allWidgets.removeIf(w -> w != packNameField);
        modalScroll = 0;
        gridScroll = 0;
    }

    /**
     * Draws the grid or the modal, then the toast, then the text fields last so they sit on top of
     * everything and outside any clip.
     */
    @Override
    public void render(class_332 ctx, int px, int py, int pw, int ph,
                       int mouseX, int mouseY, float delta, float alpha) {
        class_310 mc = client;

        if (!modalOpen) {
            renderGrid(ctx, px, py, pw, ph, mouseX, mouseY, mc);
        } else {
            renderModal(ctx, px, py, pw, ph, mouseX, mouseY, mc);
        }

        // Toast
        if (!toast.isEmpty() && System.currentTimeMillis() - toastTime < 3500) {
            // The pill adds 8 pixels of padding on each side and is centered; e.g. 84-pixel text
            // gives tw 100 and tx = px + pw/2 - 50.
            int tw = mc.field_1772.method_1727(toast) + 16;
            int tx = px + pw / 2 - tw / 2;
            int ty = py + ph - 20;
            LVRScreen.fillRounded(ctx, tx, ty, tw, 14, 4, 0xEE1A472A);
            ctx.method_51433(mc.field_1772, toast, tx + 8, ty + 3, 0xFF55FF55, false);
        }

        if (modalOpen) {
            packNameField.method_25394(ctx, mouseX, mouseY, delta);
            for (class_342 tf : nameFields) {
                // Only fields that renderModal left visible this frame are drawn, which skips rows
                // scrolled out of the list.
                if (tf.field_22764) {
                    tf.method_25394(ctx, mouseX, mouseY, delta);
                }
            }
        }
    }

    /**
     * Lays tiles out left to right on a 40-pixel pitch, shifted up by gridScroll and clipped to a
     * band from py+34 to py+ph-34. The Continue button is drawn below that band.
     */
    private void renderGrid(class_332 ctx, int px, int py, int pw, int ph,
                            int mx, int my, class_310 mc) {
        ctx.method_51433(mc.field_1772, "PACK MAKER", px + 10, py + 8, ACCENT, false);
        ctx.method_51433(mc.field_1772, "Select image, then click 'Continue'", px + 10, py + 19, TEXT_SECONDARY, false);
        ctx.method_25294(px + 10, py + 29, px + pw - 10, py + 30, 0x30FFFFFF);

        int gridX = px + 10;
        int gridY = py + 34;
        int gridBottom = py + ph - 34;
        // Counts the columns that fit in the width minus 10-pixel side margins, with at least 1;
        // e.g. pw 220 gives 200/40 = 5 columns.
        int cols = Math.max(1, (pw - 20) / (IMG_SIZE + IMG_GAP));

        // method_44380 after the loop ends this clip, so the button below is drawn unclipped.
        ctx.method_44379(px, py + 34, px + pw, gridBottom);

        var imgs = LocalImageLoader.LOADED_IMAGES;
        for (int i = 0; i < imgs.size(); i++) {
            class_2960 img = imgs.get(i);
            // With 5 columns, image 7 lands at column 2, row 1, giving dx = gridX + 80 and dy =
            // gridY + 40 - gridScroll.
            int col = i % cols;
            int row = i / cols;
            int dx = gridX + col * (IMG_SIZE + IMG_GAP);
            int dy = gridY + row * (IMG_SIZE + IMG_GAP) - gridScroll;

            // Skips tiles wholly outside the band; partly visible ones are drawn and trimmed by
            // the clip.
            if (dy + IMG_SIZE < py + 34 || dy > gridBottom) continue;

            boolean sel   = selectedImages.contains(img);
            boolean hover = mx >= dx - 1 && mx < dx + IMG_SIZE + 1
                         && my >= dy - 1 && my < dy + IMG_SIZE + 1;

            // A selected tile gets an accent frame with a dark inner border; the hover highlight
            // only shows on unselected tiles.
            if (sel) {
                ctx.method_25294(dx - 3, dy - 3, dx + IMG_SIZE + 3, dy + IMG_SIZE + 3, ACCENT);
                ctx.method_25294(dx - 2, dy - 2, dx + IMG_SIZE + 2, dy + IMG_SIZE + 2, 0xFF0A0A1A);
            } else if (hover) {
                ctx.method_25294(dx - 2, dy - 2, dx + IMG_SIZE + 2, dy + IMG_SIZE + 2, 0x801C86EE);
            }

            ctx.method_25290(img, dx, dy, 0.0F, 0.0F, IMG_SIZE, IMG_SIZE, IMG_SIZE, IMG_SIZE);

            if (sel) {
                ctx.method_51433(mc.field_1772, "\u2714",
                        dx + IMG_SIZE - 9, dy + 2, 0xFF00FF00, true);
            }
        }

        ctx.method_44380();

        int btnY = py + ph - 28;
        int btnW = 180;
        int btnX = px + pw / 2 - btnW / 2;
        String btnTxt = selectedImages.isEmpty() ? "Select Image..." : "Continue  (" + selectedImages.size() + " images selected)";

        boolean btnHover = mx >= btnX && mx < btnX + btnW && my >= btnY && my < btnY + BTN_H;
        // The button is gray while nothing is selected, matching handleGridClick, which ignores
        // the button in that state.
        int btnBg = selectedImages.isEmpty() ? 0xFF333344 : (btnHover ? 0xFF5AADFF : ACCENT);
        LVRScreen.fillRounded(ctx, btnX, btnY, btnW, BTN_H, BTN_R, btnBg);
        int btnTxtW = mc.field_1772.method_1727(btnTxt);
        ctx.method_51433(mc.field_1772, btnTxt, btnX + btnW / 2 - btnTxtW / 2, btnY + 7, 0xFFFFFFFF, false);
    }

    /**
     * Draws one 40-pixel row per modal image in a list clipped to ph-100 pixels from py+36, and
     * moves each row's name field to follow the scroll. The pack name field and the Create and
     * Back buttons sit in the bottom strip.
     */
    private void renderModal(class_332 ctx, int px, int py, int pw, int ph,
                             int mx, int my, class_310 mc) {
        ctx.method_25294(px, py, px + pw, py + ph, 0xEE09090F);
        ctx.method_25294(px, py, px + pw, py + 2, ACCENT);
        ctx.method_51433(mc.field_1772, "NAME AND CREATE PACK", px + 10, py + 8, ACCENT, false);
        ctx.method_51433(mc.field_1772, "Name each image, choose pack name and create",
                px + 10, py + 19, TEXT_SECONDARY, false);
        ctx.method_25294(px + 10, py + 29, px + pw - 10, py + 30, 0x30FFFFFF);

        int listX = px + 10;
        int listY = py + 36;
        int listH = ph - 100;
        int thumbSize = 28;
        int itemH = 40;

        ctx.method_44379(px, py + 36, px + pw, py + 36 + listH);

        for (int i = 0; i < modalImages.size(); i++) {
            class_2960 img = modalImages.get(i);
            int iy = listY + i * itemH - modalScroll;
            class_342 tf = nameFields.get(i);

            // Rows entirely outside the list area hide and deactivate their field so it neither
            // draws nor takes input.
            if (iy + itemH < py + 36 || iy > py + 36 + listH) {
                tf.method_1862(false);
                tf.field_22763 = false;
                continue;
            }

            // Fields are drawn after the clip is popped, so only a field that lies wholly inside
            // the list area is shown and active; a part-visible row keeps its field hidden.
            boolean inside = iy + 16 >= py + 36 && iy + 36 <= py + 36 + listH;
            tf.method_1862(inside);
            tf.field_22763 = inside;
            int tfX = listX + thumbSize + 16;
            // The field sits right of the 28-pixel thumbnail; e.g. iy 36 gives tfY 46 and a field
            // y of 52.
            int tfY = iy + (itemH / 2) - 10;
            tf.method_46421(tfX);
            tf.method_46419(tfY + 6);

            // The backdrop width w - 70 matches the width the fields get in openModal.
            LVRScreen.fillRounded(ctx, tfX - 4, tfY + 2, w - 70, 16, 4, 0xFF1A1A24);
            LVRScreen.fillRounded(ctx, tfX - 4, tfY + 2, 2, 16, 1, ACCENT);

            ctx.method_25294(listX, iy, listX + pw - 20, iy + itemH - 2, 0x22FFFFFF);
            ctx.method_25290(img, listX + 4, iy + (itemH / 2) - (thumbSize / 2) - 1,
                    0.0F, 0.0F, thumbSize, thumbSize, thumbSize, thumbSize);
        }

        ctx.method_44380();

        // Pack Name input
        ctx.method_51433(mc.field_1772, "Pack Name (item & block):", px + 10, py + ph - 61, TEXT_SECONDARY, false);
        // The pack name field is repositioned and resized every frame, so it follows changes to
        // the panel bounds.
        packNameField.method_46421(px + 14);
        packNameField.method_46419(py + ph - 42);
        packNameField.method_25358(pw - 28);
        LVRScreen.fillRounded(ctx, px + 10, py + ph - 46, pw - 20, 16, 4, 0xFF1A1A24);
        LVRScreen.fillRounded(ctx, px + 10, py + ph - 46, 2, 16, 1, ACCENT);

        int btnW = 120;
        int btnX = px + pw / 2 - btnW / 2;
        int btnY = py + ph - 24;
        // handleModalClick recomputes these button rectangles from the stored x, y, w and h.
        boolean btnHover = mx >= btnX && mx < btnX + btnW && my >= btnY && my < btnY + BTN_H;
        LVRScreen.fillRounded(ctx, btnX, btnY, btnW, BTN_H, BTN_R, btnHover ? 0xFF5AADFF : ACCENT);
        String genTxt = "Create Pack!";
        ctx.method_51433(mc.field_1772, genTxt,
                btnX + btnW / 2 - mc.field_1772.method_1727(genTxt) / 2, btnY + 7, 0xFFFFFFFF, false);

        int backW = 60;
        int backX = px + 10;
        boolean backHover = mx >= backX && mx < backX + backW && my >= btnY && my < btnY + BTN_H;
        LVRScreen.fillRounded(ctx, backX, btnY, backW, BTN_H, BTN_R, backHover ? 0xFF555566 : 0xFF333344);
        ctx.method_51433(mc.field_1772, "< Back", backX + 14, btnY + 7, TEXT_PRIMARY, false);
    }

    /**
     * Routes the click by mode and returns true only when something was hit.
     */
    public boolean onMouseClicked(double mx, double my) {
        if (!modalOpen) return handleGridClick(mx, my);
        return handleModalClick(mx, my);
    }

    private boolean handleGridClick(double mx, double my) {
        int btnW = 180;
        int btnX = x + w / 2 - btnW / 2;
        int btnY = y + h - 28;
        if (!selectedImages.isEmpty() && mx >= btnX && mx < btnX + btnW
                && my >= btnY && my < btnY + BTN_H) {
            openModal();
            return true;
        }

        // Uses the same column count and tile math as renderGrid, based on the stored width.
        int cols = Math.max(1, (w - 20) / (IMG_SIZE + IMG_GAP));
        var imgs = LocalImageLoader.LOADED_IMAGES;
        for (int i = 0; i < imgs.size(); i++) {
            class_2960 img = imgs.get(i);
            int col = i % cols;
            int row = i / cols;
            int dx = x + 10 + col * (IMG_SIZE + IMG_GAP);
            int dy = y + 34 + row * (IMG_SIZE + IMG_GAP) - gridScroll;
            // The hit box is the bare tile; the 1-pixel hover margin drawn in renderGrid is not
            // clickable. A click toggles the image in or out of the selection.
            // Only a tile's part inside the grid band renderGrid clips to is hit.
            if (mx >= dx && mx < dx + IMG_SIZE && my >= dy && my < dy + IMG_SIZE
                    && my >= y + 34 && my < y + h - 34) {
                if (selectedImages.contains(img)) selectedImages.remove(img);
                else selectedImages.add(img);
                return true;
            }
        }
        return false;
    }

    /**
     * The Create button is checked first, then Back; Back keeps the selection, and the next
     * Continue rebuilds the fields in openModal.
     */
    private boolean handleModalClick(double mx, double my) {
        int btnY = y + h - 24;
        int btnW = 120;
        int btnX = x + w / 2 - btnW / 2;

        if (mx >= btnX && mx < btnX + btnW && my >= btnY && my < btnY + BTN_H) {
            generatePack();
            return true;
        }

        int backX = x + 10;
        int backW = 60;
        if (mx >= backX && mx < backX + backW && my >= btnY && my < btnY + BTN_H) {
            modalOpen = false;
            updateFieldVisibility();
            return true;
        }

        return false;
    }

    /**
     * Copies the selection into modalImages in click order and replaces the previous name fields
     * with new ones, one per image.
     */
    private void openModal() {
        modalImages.clear();
        modalImages.addAll(selectedImages);

        // Old fields leave allWidgets before nameFields is cleared, because the contains check
        // needs the old list.
        this.allWidgets.removeIf(w -> nameFields.contains(w));
        nameFields.clear();

        for (int i = 0; i < modalImages.size(); i++) {
            class_2960 img = modalImages.get(i);
            class_342 tf = new class_342(client.field_1772, 0, 0, w - 70, 20, class_2561.method_43470(""));
            tf.method_1880(64);
            tf.method_1858(false);
            // The default name strips the folder and extension from the identifier path; e.g.
            // textures/pack/sword.png becomes sword.
            String fileName = img.method_12832().replace("textures/pack/", "").replace(".png", "");
            tf.method_1852(fileName);
            nameFields.add(tf);
            this.allWidgets.add(tf);
            parent.addInputOnlyChild(tf);
        }

        modalScroll = 0;
        // modalOpen is set before updateFieldVisibility so the pack name field turns visible.
        modalOpen = true;
        updateFieldVisibility();
    }

    /**
     * Adds two entries for each image with a non-blank trimmed name, one with false and one with
     * true as the last argument. Blank names skip their image. If nothing is named, it only shows
     * a toast and stays in the modal. A blank pack name falls back to the default used in init.
     */
    private void generatePack() {
        List<PackGenerator.PackEntry> entries = new ArrayList<>();
        for (int i = 0; i < modalImages.size(); i++) {
            class_2960 img = modalImages.get(i);
            String name = nameFields.get(i).method_1882().trim();
            if (!name.isEmpty()) {
                entries.add(new PackGenerator.PackEntry(img, name, false));
                entries.add(new PackGenerator.PackEntry(img, name, true));
            }
        }
        if (entries.isEmpty()) {
            toast = "No name entered!";
            toastTime = System.currentTimeMillis();
            return;
        }

        String packName = packNameField.method_1882().trim();
        if (packName.isEmpty()) packName = "LVR_Custom_Pack";

        PackGenerator.generatePack(packName, entries);

        toast = "Pack created: " + packName;
        toastTime = System.currentTimeMillis();

        // resetState leaves the toast's text and time alone, so the toast just set stays visible.
        resetState();
    }

    /**
     * Moves 20 pixels per unit of amount, where a positive amount scrolls up, clamped between 0
     * and content height minus view height. For example, 12 images in 5 columns make 3 rows of 120
     * pixels; with h 168 the view is 100, so maxScroll is 20. It always returns true.
     */
    @Override
    public boolean handleScroll(double mouseX, double mouseY, double amount) {
        if (!modalOpen) {
            int cols = Math.max(1, (w - 20) / (IMG_SIZE + IMG_GAP));
            int rows = (LocalImageLoader.LOADED_IMAGES.size() + cols - 1) / cols;
            int totalH = rows * (IMG_SIZE + IMG_GAP);
            int viewH = h - 68;
            int maxScroll = Math.max(0, totalH - viewH);
            gridScroll = (int) Math.max(0, Math.min(maxScroll, gridScroll - amount * 20));
        } else {
            // The 40-pixel rows and the h - 100 view match renderModal's itemH and listH.
            int totalH = modalImages.size() * 40;
            int viewH = h - 100;
            int maxScroll = Math.max(0, totalH - viewH);
            modalScroll = (int) Math.max(0, Math.min(maxScroll, modalScroll - amount * 20));
        }
        return true;
    }

    /**
     * Widgets are built in init and openModal, so this hook stays empty.
     */
    @Override protected void initWidgets() {}
    @Override
    public void renderWidgets(class_332 context, int mouseX, int mouseY, float delta) {
        // Widgets are rendered manually in PackMakerPanel
    }
}
