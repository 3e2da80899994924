/*
 * Checks the kill effect end to end. Each test places victims, credits them to the local player
 * through hit, reports their death through die, and then reads what the client shows: sounds
 * played, client.field_1773.field_4006, particles and world entities. enable switches the effect
 * on and runs six ticks before every test, so a cooldown left by an earlier kill cannot hold back
 * the first kill here. The tests cover the default totem pop, the TNT style, deaths with no credit
 * or with stale credit, and the cooldown between kills.
 */
package com.gartelix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gartelix.modules.KillEffect;

import java.util.Collections;
import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1541;
import net.minecraft.class_1802;
import net.minecraft.class_2390;
import net.minecraft.class_3417;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_734;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Kills as the game reports them to the client: the local player's attack, the damage the client
 * sees, then the death status from the server.
 */
class KillEffectTest extends GameTestBase {

    private class_638 world;

    @BeforeEach
    void enable() {
        world = client.field_1687;
        lvr.killEffect.setEnabled(true);
        // Runs down the cooldown a kill of an earlier test may have left.
        run("tick 6");
    }

    /**
     * Builds a victim at the given position and hands it to world.method_2942 under its own id, so
     * the world holds it for the whole kill.
     */
    private class_1309 victimAt(double x, double y, double z) {
        class_1309 victim = new class_1309(world);
        victim.method_5814(x, y, z);
        world.method_2942(victim.method_5628(), victim);
        return victim;
    }

    /**
     * Credits the victim in the two steps the class comment names. First comes the attack call on
     * client.field_1761. Then comes damage whose two source arguments are both the local player.
     */
    private void hit(class_1309 victim) {
        client.field_1761.method_2918(client.field_1724, victim);
        victim.method_48922(new class_1282(client.field_1724, client.field_1724));
    }

    /**
     * Sends status byte 3, which the class comment calls the death status from the server.
     */
    private static void die(class_1309 victim) {
        victim.method_5711((byte) 3);
    }

    @Test
    void killPlaysTheTotemPop() {
        class_1309 victim = victimAt(3, 64, 0);
        hit(victim);
        // Twenty ticks pass between hit and death, and the credit still counts. In
        // deathWithoutRecentCreditPlaysNothing, 101 ticks no longer count.
        run("tick 20");
        die(victim);

        // The pop shows in three places: field_4006 holds class_1802.field_8288, the sound
        // field_14931 was played, and the bypass flag is on.
        assertEquals(class_1802.field_8288, client.field_1773.field_4006.method_7909());
        assertTrue(world.playedSounds.contains(class_3417.field_14931));
        assertTrue(KillEffect.isTotemPopBypassActive());
        // The particle check on class_734 comes only after one tick has run.
        run("tick");
        assertTrue(client.field_1713.particles.stream().anyMatch(p -> p instanceof class_734));
    }

    @Test
    void tntStyleExplodesAClientOnlyTntOnce() {
        lvr.killEffect.setKillEffectStyleTnt();
        lvr.killEffect.setTntExplosionParticles(true);
        class_1309 victim = victimAt(3, 64, 0);
        hit(victim);
        die(victim);

        // The TNT is found by scanning every entity in the world. A negative id marks it as
        // existing on the client only. It sits at y 66, two above the victim's 64.
        class_1541 tnt = null;
        for (class_1297 entity : world.method_18112()) {
            if (entity instanceof class_1541 found) tnt = found;
        }
        assertTrue(tnt.method_5628() < 0);
        assertEquals(66.0, tnt.method_23318());
        assertTrue(world.playedSounds.contains(class_3417.field_15079));

        run("tick 45");
        // Over 45 ticks the explosion sound field_15152 must play exactly once.
        assertEquals(1, Collections.frequency(world.playedSounds, class_3417.field_15152));
        // With explosion particles switched on, particles whose effect is class_2390 appear, and
        // the first has field_3861 at 1.0.
        List<class_703> dust = client.field_1713.particles.stream().filter(p -> p.effect instanceof class_2390).toList();
        assertTrue(dust.size() > 0);
        assertEquals(1.0f, dust.get(0).field_3861);
    }

    @Test
    void deathWithoutRecentCreditPlaysNothing() {
        // A death with no earlier hit on that victim must do nothing.
        class_1309 stranger = victimAt(3, 64, 0);
        die(stranger);

        class_1309 oldHit = victimAt(-3, 64, 0);
        hit(oldHit);
        // This hit is 101 ticks old when the victim dies.
        run("tick 101");
        die(oldHit);

        // Neither death sets field_4006 or plays a sound. playedSounds can be checked for
        // emptiness because each test gets a fresh world.
        assertNull(client.field_1773.field_4006);
        assertTrue(world.playedSounds.isEmpty());
    }

    @Test
    void cooldownHoldsBackASecondKillUntilTicksRunItDown() {
        // Melee attacks alone, without damage seen, give the short-window credit.
        class_1309 first = victimAt(3, 64, 0), second = victimAt(-3, 64, 0), third = victimAt(0, 64, 3);
        // Only attack calls are made and no damage, so each victim gets the short-window credit.
        // All three are credited before any of them dies.
        for (class_1309 victim : List.of(first, second, third)) client.field_1761.method_2918(client.field_1724, victim);
        die(first);
        // Cleared so the next assertion can tell whether the second kill sets it again.
        client.field_1773.field_4006 = null;

        // second dies inside the cooldown that first's kill started, so field_4006 stays null.
        die(second);
        assertNull(client.field_1773.field_4006);

        // Six ticks, the same count enable uses, run the cooldown down, and third's kill plays the
        // pop again.
        run("tick 6");
        die(third);
        assertEquals(class_1802.field_8288, client.field_1773.field_4006.method_7909());
    }
}
