// Stand-in for Minecraft 1.20.1's NarrationMessageBuilder; the stand-in game has no narrator.
package net.minecraft;

public interface class_6382 {
}
