// Stand-in for Minecraft 1.20.1's Screen, with the input handling of its parent element: a click
// goes to the first child that takes it, which gets the focus; drags go to the focused child.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public abstract class class_437 implements class_4068 {
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789;
    public int field_22790;
    private final List<class_364> field_22786 = new ArrayList<>();
    private class_364 focused;
    private boolean dragging;

    protected class_437(class_2561 title) {
    }

    public final void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        method_37067();
        method_25426();
    }

    protected void method_25426() {}

    /**
     * Draws nothing here, unlike the game, whose screen draws the drawables added to it.
     */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {}

    protected <T extends class_364> T method_25429(T child) {
        field_22786.add(child);
        return child;
    }

    protected void method_37067() {
        field_22786.clear();
    }

    public void method_25395(class_364 element) {
        if (focused != null) focused.method_25365(false);
        if (element != null) element.method_25365(true);
        focused = element;
    }

    public Optional<class_364> method_19355(double mouseX, double mouseY) {
        return field_22786.stream().filter(e -> e.method_25405(mouseX, mouseY)).findFirst();
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_364 child : List.copyOf(field_22786)) {
            if (child.method_25402(mouseX, mouseY, button)) {
                method_25395(child);
                if (button == 0) dragging = true;
                return true;
            }
        }
        return false;
    }

    public boolean method_25406(double mouseX, double mouseY, int button) {
        dragging = false;
        return method_19355(mouseX, mouseY).filter(e -> e.method_25406(mouseX, mouseY, button)).isPresent();
    }

    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        return focused != null && dragging && button == 0 && focused.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    public boolean method_25401(double mouseX, double mouseY, double amount) {
        return method_19355(mouseX, mouseY).filter(e -> e.method_25401(mouseX, mouseY, amount)).isPresent();
    }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256 && method_25422()) {
            method_25419();
            return true;
        }
        // Unlike the game, Tab and arrow keys do not move the focus between children; they go to
        // the focused child like any other key.
        return focused != null && focused.method_25404(keyCode, scanCode, modifiers);
    }

    public boolean method_25400(char chr, int modifiers) {
        return focused != null && focused.method_25400(chr, modifiers);
    }

    public boolean method_25422() {
        return true;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }
}
