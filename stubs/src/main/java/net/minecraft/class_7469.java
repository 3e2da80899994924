// Stand-in for Minecraft 1.20.1's MessageSignatureData: a chat message's signature.
package net.minecraft;

public class class_7469 {
}
