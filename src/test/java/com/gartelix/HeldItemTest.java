package com.gartelix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_4587;
import net.minecraft.class_759;

import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

/** Hand Transform, View Model and View Model Changer, seen in the first-person items drawn. */
class HeldItemTest extends GameTestBase {

    /** Renders the world once and returns the main hand's and the off hand's matrix. */
    private Matrix4f[] drawHands() {
        class_759 hands = client.field_1773.field_4012;
        hands.drawn.clear();
        class_4587 matrices = new class_4587();
        client.field_1773.method_3188(1f, 0L, matrices);
        // The renderer must leave the given stack as it found it, with method_22911 true and an
        // identity matrix. Otherwise hand transforms would leak into what follows.
        assertTrue(matrices.method_22911());
        assertTrue(matrices.method_23760().method_23761().equals(new Matrix4f(), 0f));
        List<class_759.Drawn> drawn = hands.drawn;
        // Exactly two draws, main hand first, so index 0 is the main hand and index 1 the off
        // hand.
        assertEquals(List.of(class_1268.field_5808, class_1268.field_5810), drawn.stream().map(class_759.Drawn::hand).toList());
        return new Matrix4f[] {drawn.get(0).matrix(), drawn.get(1).matrix()};
    }

    private static void assertMatrix(Matrix4f expected, Matrix4f actual) {
        // The 1e-4 tolerance absorbs float error from slider values and trigonometry.
        assertTrue(actual.equals(expected, 1e-4f), () -> "expected " + expected + " but was " + actual);
    }

    @Test
    void handTransformMovesAndScalesBothHandsUntilReset() {
        // Switch on; Pos X (track y 74) to 0.5; Scale Y (track y 207) to its middle, 1.505.
        run("key 345", "click 150 197", "click 50 197", "click 502.5 74", "click 395 207");
        // Translate first, then scale. Matrix products depend on order, so this must be the order
        // both hands get.
        Matrix4f expected = new Matrix4f().translate(0.5f, 0f, 0f).scale(1f, 1.505f, 1f);
        for (Matrix4f hand : drawHands()) assertMatrix(expected, hand);

        // The reset button puts every value back, leaving the identity matrix on both hands.
        run("click 200 269");
        for (Matrix4f hand : drawHands()) assertMatrix(new Matrix4f(), hand);
    }

    @Test
    void viewModelTransformsEachHandByItsOwnTab() {
        // View Model is the 23rd entry: scroll the sidebar, switch it on and open its panel.
        run("key 345", "scroll 50 100 -10", "click 150 329", "click 50 329");
        // Main tab: Pos Y (track y 130) to 0.5, Rot Z (track y 258) to 90.
        run("click 502.5 130", "click 502.5 258");
        // Off tab: Pos X (track y 98) to -0.5, Scale (track y 290) to 1.505.
        run("click 500 65", "click 287.5 98", "click 395 290");

        Matrix4f[] hands = drawHands();
        // Each tab reaches only its own hand: the main hand gets no scale and the off hand no
        // rotation.
        assertMatrix(new Matrix4f().translate(0f, 0.5f, 0f).rotateZ((float) Math.toRadians(90)), hands[0]);
        assertMatrix(new Matrix4f().translate(-0.5f, 0f, 0f).scale(1.505f), hands[1]);

        run("click 200 320");
        for (Matrix4f hand : drawHands()) assertMatrix(new Matrix4f(), hand);
    }

    @Test
    void viewModelChangerTransformsTheItemAndStopsTheSwing() {
        run("key 345", "scroll 50 100 -10", "click 150 349", "click 50 349");
        // Position on, Pos Z (track y 170) to 1; Rotation on, Rot X (track y 236) to 45.
        run("click 200 65", "click 502.5 170", "click 200 199", "click 448.75 236");
        // Scroll the panel to its end: Scale on, Scale Y (track y 252) to 1.5, Change Swing on.
        run("scroll 400 200 -10", "click 200 181", "click 395 252", "click 200 315");

        // A half-done swing, which Change Swing must report as 0 to the hand draw.
        client.field_1724.field_6251 = 0.5f;
        Matrix4f[] hands = drawHands();
        // Both hands carry the same matrix: position, then rotation, then scale.
        Matrix4f expected = new Matrix4f().translate(0f, 0f, 1f).rotateX((float) Math.toRadians(45)).scale(1f, 1.5f, 1f);
        assertMatrix(expected, hands[0]);
        assertMatrix(expected, hands[1]);
        assertEquals(0f, client.field_1773.field_4012.drawn.get(0).swingProgress());
    }
}
