// Stand-in for Minecraft 1.20.1's ClientWorld: the entities this client knows of, ticked each
// client tick; its particles go to the particle manager and the sounds it plays are kept in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

public class class_638 extends class_1937 {
    private final class_310 client = class_310.method_1551();
    private final Map<Integer, class_1297> entities = new LinkedHashMap<>();
    private final class_269 scoreboard = new class_269();
    public final List<class_3414> playedSounds = new ArrayList<>();

    public class_638(class_634 networkHandler, class_5271 properties) {
        super(properties, true);
    }

    public void method_2942(int id, class_1297 entity) {
        entities.put(id, entity);
    }

    public Iterable<class_1297> method_18112() {
        return List.copyOf(entities.values());
    }

    @Override
    public class_269 method_8428() {
        return scoreboard;
    }

    public void method_18116() {
        for (class_1297 entity : method_18112()) {
            if (!entity.method_31481()) entity.method_5773();
        }
        entities.values().removeIf(class_1297::method_31481);
    }

    public void method_8441(BooleanSupplier shouldKeepTicking) {
        field_9232.method_177(field_9232.method_188() + 1L);
        // Advances the time of day every tick; the game does so only while the daylight-cycle game
        // rule is on.
        field_9232.method_165(field_9232.method_217() + 1L);
    }

    public void method_8435(long timeOfDay) {
        field_9232.method_165(timeOfDay);
    }

    @Override
    public void method_8406(class_2394 effect, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        // Goes straight to the particle manager; the game goes through the world renderer, which
        // can drop particles far from the camera or cut by the particles option.
        client.field_1713.method_3056(effect, x, y, z, velocityX, velocityY, velocityZ);
    }

    @Override
    public void method_8466(class_2394 effect, boolean alwaysSpawn, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        client.field_1713.method_3056(effect, x, y, z, velocityX, velocityY, velocityZ);
    }

    @Override
    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        playedSounds.add(sound);
    }

    /** As in the game, a client world plays such a sound only when it leaves out nobody but this client's player. */
    @Override
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        if (except == client.field_1724) method_8486(x, y, z, sound, category, volume, pitch, false);
    }

    public static class class_5271 {
        private long time;
        private long timeOfDay;

        public long method_188() { return time; }
        public long method_217() { return timeOfDay; }
        public void method_177(long time) { this.time = time; }
        public void method_165(long timeOfDay) { this.timeOfDay = timeOfDay; }
    }
}
