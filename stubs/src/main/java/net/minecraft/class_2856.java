// Stand-in for Minecraft 1.20.1's ResourcePackStatusC2SPacket: the client's answer to a pack request.
package net.minecraft;

public class class_2856 implements class_2596 {
    private final class_2857 field_13014;

    public class_2856(class_2857 status) {
        this.field_13014 = status;
    }

    public class_2857 method_32308() {
        return field_13014;
    }

    /**
     * Only two of the game's four statuses are here, so ACCEPTED's ordinal differs from the
     * game's.
     */
    public enum class_2857 {
        field_13017, // SUCCESSFULLY_LOADED
        field_13016  // ACCEPTED
    }
}
