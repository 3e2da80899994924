// Stand-in for Minecraft 1.20.1's Scoreboard: the objective shown in each display slot.
package net.minecraft;

public class class_269 {
    private final class_266[] slots = new class_266[19];

    public class_266 method_1189(int slot) {
        return slots[slot];
    }

    public void method_1158(int slot, class_266 objective) {
        slots[slot] = objective;
    }
}
