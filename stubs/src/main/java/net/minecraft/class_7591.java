// Stand-in for Minecraft 1.20.1's MessageIndicator: the mark beside a chat line.
package net.minecraft;

public class class_7591 {
}
