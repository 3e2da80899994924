// Stand-in for Minecraft 1.20.1's ClientPlayNetworkHandler: the player list, the packets this client
// sends (kept in order), and the server resource packs it downloads.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class class_634 {
    public final Map<UUID, class_640> field_3693 = new LinkedHashMap<>();
    public final List<class_2596> sentPackets = new ArrayList<>();
    public final List<String> downloadedPacks = new ArrayList<>();
    final UUID profileId;
    final String profileName;

    public class_634(class_310 client, UUID profileId, String profileName) {
        this.profileId = profileId;
        this.profileName = profileName;
    }

    public class_640 method_2871(UUID uuid) {
        return field_3693.get(uuid);
    }

    public void method_2883(class_2596 packet) {
        sentPackets.add(packet);
    }

    /** The stand-in server's packs are always allowed: accepted, downloaded, then reported loaded. */
    public void method_11141(class_2720 packet) {
        method_2883(new class_2856(class_2856.class_2857.field_13016));
        downloadedPacks.add(packet.method_11772());
        method_2883(new class_2856(class_2856.class_2857.field_13017));
    }
}
