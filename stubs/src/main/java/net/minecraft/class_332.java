// Stand-in for Minecraft 1.20.1's DrawContext: paints the GUI into an image (fills, text in a small
// monospace font 6 px a character, textures as grey boxes, scissor as clip) and keeps one line per
// text drawn, "x y text", where the start and the tests can read them.
package net.minecraft;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.joml.Vector3f;

public class class_332 {
    /** The frame being drawn, which the Tessellator paints into. */
    static class_332 current;
    public final BufferedImage image;
    public final List<String> texts = new ArrayList<>();
    public final List<String> textures = new ArrayList<>();
    private final Graphics2D graphics;
    private final class_4587 matrices = new class_4587();
    private final Deque<Rectangle> scissors = new ArrayDeque<>();

    public class_332(class_310 client, int width, int height) {
        image = new BufferedImage(Math.max(1, width), Math.max(1, height), BufferedImage.TYPE_INT_ARGB);
        graphics = image.createGraphics();
        graphics.setComposite(AlphaComposite.SrcOver);
        graphics.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 9));
        current = this;
    }

    public class_4587 method_51448() {
        return matrices;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        Vector3f a = at(x1, y1), b = at(x2, y2);
        int left = Math.round(Math.min(a.x, b.x)), top = Math.round(Math.min(a.y, b.y));
        paint(color, g -> g.fillRect(left, top, Math.round(Math.max(a.x, b.x)) - left, Math.round(Math.max(a.y, b.y)) - top));
    }

    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        Vector3f at = at(x, y);
        texts.add(Math.round(at.x) + " " + Math.round(at.y) + " " + text);
        // As the game's text renderer does, a colour with almost no alpha is drawn opaque.
        int argb = (color & 0xFC000000) == 0 ? color | 0xFF000000 : color;
        paint(argb, g -> {
            for (int i = 0; i < text.length(); i++) {
                g.drawString(String.valueOf(text.charAt(i)), Math.round(at.x) + i * 6, Math.round(at.y) + 8);
            }
        });
        return x + textRenderer.method_1727(text) + (shadow ? 1 : 0);
    }

    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        return method_51433(textRenderer, text.getString(), x, y, color, shadow);
    }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        Vector3f at = at(x, y);
        textures.add(Math.round(at.x) + " " + Math.round(at.y) + " " + texture);
        paint(0xFF808080, g -> g.fillRect(Math.round(at.x), Math.round(at.y), width, height));
    }

    public void method_44379(int x1, int y1, int x2, int y2) {
        // The pose matrix moves the scissor here; the game takes its corners as given.
        Vector3f a = at(x1, y1), b = at(x2, y2);
        Rectangle area = new Rectangle(Math.round(a.x), Math.round(a.y), Math.round(b.x - a.x), Math.round(b.y - a.y));
        scissors.push(scissors.isEmpty() ? area : scissors.peek().intersection(area));
    }

    public void method_44380() {
        // Popping with no scissor set throws NoSuchElementException here, where the game throws
        // IllegalStateException.
        scissors.pop();
    }

    /** Paints a quad drawn through the Tessellator, flat in its first vertex's colour. */
    void fillQuad(List<class_287.Vertex> quad) {
        float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
        for (class_287.Vertex v : quad) {
            left = Math.min(left, v.x());
            top = Math.min(top, v.y());
            right = Math.max(right, v.x());
            bottom = Math.max(bottom, v.y());
        }
        int x = Math.round(left), y = Math.round(top), w = Math.round(right) - x, h = Math.round(bottom) - y;
        paint(quad.get(0).color(), g -> g.fillRect(x, y, w, h));
    }

    private Vector3f at(float x, float y) {
        return matrices.method_23760().method_23761().transformPosition(new Vector3f(x, y, 0));
    }

    private void paint(int argb, java.util.function.Consumer<Graphics2D> painter) {
        graphics.setClip(scissors.isEmpty() ? null : scissors.peek());
        graphics.setColor(new Color(argb, true));
        painter.accept(graphics);
    }
}
