// Stand-in for Minecraft 1.20.1's GameRenderer: its projections (kept in the order loaded), the
// first-person hand, the floating item, and each frame drawn into a DrawContext.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

public class class_757 {
    private static final class_5944 POSITION_COLOR = new class_5944();
    private final class_310 field_4015;
    private final class_4184 field_18765 = new class_4184();
    private final class_4608 field_20949 = new class_4608();
    public final class_759 field_4012;
    private final class_765 field_4028 = new class_765();
    public final class_4597.class_4598 vertexConsumers = new class_4597.class_4598();
    public final List<Matrix4f> projections = new ArrayList<>();
    public class_1799 field_4006;
    private int field_4007;
    /** The last frame drawn. */
    public class_332 frame;

    public class_757(class_310 client) {
        this.field_4015 = client;
        this.field_4012 = new class_759(client);
    }

    public static class_5944 method_34540() { return POSITION_COLOR; }
    public class_4184 method_19418() { return field_18765; }
    public class_4608 method_22975() { return field_20949; }
    public class_765 method_22974() { return field_4028; }

    public void method_3189(class_1799 floatingItem) {
        this.field_4006 = floatingItem;
        // The game also picks random screen offsets for the floating item here, while this stub
        // keeps only the item and its 40-tick timer.
        this.field_4007 = 40;
    }

    public void method_3182() {
        if (field_4007 > 0 && --field_4007 == 0) field_4006 = null;
    }

    public Matrix4f method_22973(double fov) {
        class_1041 window = field_4015.method_22683();
        // The far plane is fixed at 256 here, while the game takes it from the view distance and
        // also applies its zoom.
        return new Matrix4f().setPerspective((float) (fov * Math.PI / 180.0), (float) window.method_4489() / (float) window.method_4506(), 0.05f, 256.0f);
    }

    public void method_22709(Matrix4f projection) {
        // Keeps the matrix in a list for inspection rather than handing it to the render system as
        // the game does.
        projections.add(projection);
    }

    /** The stand-in player never walks, so the view has no bob. */
    private void method_3186(class_4587 matrices, float tickDelta) {
    }

    public void method_3188(float tickDelta, long limitTime, class_4587 matrices) {
        projections.clear();
        method_22709(method_22973(70.0));
        method_3172(matrices, field_18765, tickDelta);
    }

    private void method_3172(class_4587 matrices, class_4184 camera, float tickDelta) {
        method_22709(method_22973(70.0));
        boolean firstPerson = field_4015.field_1690.method_31044().method_31034();
        matrices.method_22903();
        if (firstPerson && !field_4015.field_1690.field_1842) {
            field_4012.method_22976(tickDelta, matrices, vertexConsumers, field_4015.field_1724, 0xF000F0);
        }
        matrices.method_22909();
        if (firstPerson) class_4603.method_23067(field_4015, matrices);
    }

    public void method_3192(float tickDelta, long startTime, boolean tick) {
        class_1041 window = field_4015.method_22683();
        if (field_4015.field_1687 != null) method_3188(tickDelta, startTime, new class_4587());
        frame = new class_332(field_4015, window.method_4486(), window.method_4502());
        int mouseX = (int) (field_4015.field_1729.method_1603() / window.method_4495());
        int mouseY = (int) (field_4015.field_1729.method_1604() / window.method_4495());
        if (field_4015.field_1687 != null) field_4015.field_1705.method_1753(frame, tickDelta);
        if (field_4015.field_1755 != null) field_4015.field_1755.method_25394(frame, mouseX, mouseY, tickDelta);
    }
}
