// Stand-in for Minecraft 1.20.1's Monitor: the stand-in display and the few video modes it offers.
package net.minecraft;

import java.util.List;

public class class_313 {
    private final List<class_319> modes = List.of(
            new class_319(1280, 720, 8, 8, 8, 60),
            new class_319(1920, 1080, 8, 8, 8, 60),
            new class_319(1920, 1080, 8, 8, 8, 144),
            new class_319(2560, 1440, 8, 8, 8, 144));

    public class_319 method_1617() { return modes.get(1); }
    public class_319 method_1620(int index) { return modes.get(index); }
    public int method_1621() { return modes.size(); }
}
