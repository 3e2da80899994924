// Stand-in for Minecraft 1.20.1's Window: a 1280x720 window at GUI scale 2 on the stand-in monitor;
// in fullscreen it takes the size of its video mode.
package net.minecraft;

import java.util.Optional;

public class class_1041 {
    private final class_313 monitor = new class_313();
    private Optional<class_319> videoMode = Optional.empty();
    private boolean fullscreen;
    private int framebufferWidth = 1280, framebufferHeight = 720;
    private final double scaleFactor = 2.0;

    public long method_4490() { return 1L; }
    public class_313 method_20831() { return monitor; }
    public int method_4489() { return framebufferWidth; }
    public int method_4506() { return framebufferHeight; }
    public double method_4495() { return scaleFactor; }
    public int method_4486() { return (int) Math.ceil(framebufferWidth / scaleFactor); }
    public int method_4502() { return (int) Math.ceil(framebufferHeight / scaleFactor); }
    public boolean method_4498() { return fullscreen; }
    public Optional<class_319> method_4511() { return videoMode; }
    public void method_4505(Optional<class_319> videoMode) { this.videoMode = videoMode; }

    public void method_4500() {
        fullscreen = !fullscreen;
        method_4475();
    }

    public void method_4475() {
        class_319 mode = fullscreen ? videoMode.orElse(monitor.method_1617()) : null;
        // Leaving fullscreen always gives 1280 by 720 here, while Minecraft restores the windowed
        // size it saved on entering fullscreen.
        framebufferWidth = mode != null ? mode.method_1668() : 1280;
        framebufferHeight = mode != null ? mode.method_1669() : 720;
    }
}
