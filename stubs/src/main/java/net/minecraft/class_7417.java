// Stand-in for Minecraft 1.20.1's TextContent: the content of one text node.
package net.minecraft;

public interface class_7417 {
    /** The content as the player reads it. */
    String getString();
}
