// Stand-in for Minecraft 1.20.1's GameOptions: the options the project reads and sets, written to
// options.txt as the game writes them.
package net.minecraft;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

public class class_315 {
    public boolean field_1866;
    public boolean field_1842;
    private final File optionsFile;
    private final class_7172<Double> chatOpacity = new class_7172<>(1.0, v -> {});
    private final class_7172<Double> textBackgroundOpacity = new class_7172<>(0.5, v -> {});
    private final class_7172<Double> gamma = new class_7172<>(0.5, v -> {});
    private final class_7172<Boolean> fullscreen;
    private class_5498 perspective = class_5498.field_26664;

    public class_315(class_310 client, File optionsFile) {
        this.optionsFile = optionsFile;
        this.fullscreen = new class_7172<>(false, value -> {
            class_1041 window = client.method_22683();
            // The game's callback then sets the option back to the window's actual fullscreen
            // state; this one does not.
            if (window != null && window.method_4498() != value) window.method_4500();
        });
    }

    public class_7172<Double> method_42542() { return chatOpacity; }
    public class_7172<Double> method_42550() { return textBackgroundOpacity; }
    public class_7172<Double> method_42473() { return gamma; }
    public class_7172<Boolean> method_42447() { return fullscreen; }
    public class_5498 method_31044() { return perspective; }
    public void method_31043(class_5498 perspective) { this.perspective = perspective; }

    /** Backgrounds are only for chat by default, so other texts keep the opacity they ask for. */
    public float method_19343(float fallbackOpacity) {
        return fallbackOpacity;
    }

    public int method_19345(float fallbackOpacity) {
        return (int) (method_19343(fallbackOpacity) * 255.0f) << 24 & 0xFF000000;
    }

    public void method_1640() {
        String options = "chatOpacity:" + chatOpacity.method_41753() + "\n"
                + "textBackgroundOpacity:" + textBackgroundOpacity.method_41753() + "\n"
                + "gamma:" + gamma.method_41753() + "\n"
                + "fullscreen:" + fullscreen.method_41753() + "\n"
                + "perspective:" + perspective.ordinal() + "\n";
        try {
            Files.writeString(optionsFile.toPath(), options);
        } catch (IOException e) {
            // A failed write throws here; the game's GameOptions logs the error and carries on.
            throw new UncheckedIOException(e);
        }
    }
}
