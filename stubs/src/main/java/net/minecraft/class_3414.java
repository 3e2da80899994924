// Stand-in for Minecraft 1.20.1's SoundEvent.
package net.minecraft;

/**
 * Unlike the game's sound event, this holds no identifier.
 */
public class class_3414 {
}
