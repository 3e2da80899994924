// Stand-in for Minecraft 1.20.1's ParticleManager: makes the particle each effect stands for and
// keeps it, with its emitters, until it ages out.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_702 {
    public final List<class_703> particles = new ArrayList<>();
    private final List<Emitter> emitters = new ArrayList<>();

    private record Emitter(class_1297 entity, class_2394 effect, int maxAge, int[] age) {}

    public class_703 method_3056(class_2394 effect, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        class_638 world = class_310.method_1551().field_1687;
        class_703 particle;
        if (effect == class_2398.field_11220) {
            particle = new class_734(world, x, y, z, velocityX, velocityY, velocityZ);
        } else if (effect == class_2398.field_11205) {
            particle = new class_657(world, x, y, z, velocityX, velocityY, velocityZ);
        } else {
            particle = new class_703(world, x, y, z, velocityX, velocityY, velocityZ);
            if (effect instanceof class_2390 dust) {
                particle.method_3084(dust.method_33119().x(), dust.method_33119().y(), dust.method_33119().z());
            }
        }
        particle.effect = effect;
        particles.add(particle);
        return particle;
    }

    public void method_3051(class_1297 entity, class_2394 effect, int maxAge) {
        emitters.add(new Emitter(entity, effect, maxAge, new int[1]));
    }

    public void method_3057() {
        for (Emitter emitter : List.copyOf(emitters)) {
            class_1297 e = emitter.entity();
            for (int i = 0; i < 16; i++) {
                // All 16 spawn at one point a block above the entity's feet with no velocity,
                // while the game's emitter scatters them around the entity's body with random
                // velocities.
                method_3056(emitter.effect(), e.method_23317(), e.method_23318() + 1.0, e.method_23321(), 0.0, 0.0, 0.0);
            }
            if (++emitter.age()[0] >= emitter.maxAge()) emitters.remove(emitter);
        }
        particles.forEach(class_703::method_3070);
        particles.removeIf(p -> !p.isAlive());
    }
}
