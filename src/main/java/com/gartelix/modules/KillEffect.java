/*
 * Decides whether a living entity's death seen on the client counts as the local player's kill,
 * and if so plays one of two cosmetic effects picked in the config: a totem pop on the local
 * player, or a primed TNT spawned locally above the victim. The damage and melee-swing hooks
 * record the victim's world time per UUID in two maps. tryPlayOnClientDeath consumes those entries
 * and accepts a recent one, the damage source or the victim's last attacker as proof. The static
 * tick must run once per tick to drain the shared cooldown and the totem bypass window. TNT
 * spawned here gets negative ids kept in a set, so its detonation can be recognised and given its
 * own sound and particles.
 */
package com.gartelix.modules;

import com.gartelix.LVRClient;
import com.gartelix.config.ConfigManager;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1541;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5819;
import net.minecraft.class_638;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

public class KillEffect {
    /**
     * Maps victim UUID to the world time of the last damage credited to the local player;
     * takeDamageCredit reads and removes the entry, and a credited death clears it.
     */
    private static final Map<UUID, Long> KILL_CREDIT_WORLD_TIME = new ConcurrentHashMap<>();
    private static final Map<UUID, Long> MELEE_SWING_WORLD_TIME = new ConcurrentHashMap<>();
    /**
     * A death earns credit within 100 ticks of recorded damage or within 40 ticks of a melee
     * swing, which is 5 and 2 seconds at the normal 20 ticks per second.
     */
    private static final long KILL_CREDIT_WINDOW_TICKS = 100L;
    private static final long MELEE_KILL_CREDIT_TICKS = 40L;

    /**
     * Starts at -2 and counts down (-2, -3, ...), so every kill-effect TNT id is negative;
     * playExplosionSoundIfKillEffectClientTnt relies on this to reject non-negative ids early.
     */
    private static final AtomicInteger NEXT_CLIENT_ONLY_ENTITY_ID = new AtomicInteger(-2);

    /** Fuse length of the client-only kill-effect TNT. */
    private static final int KILL_EFFECT_TNT_FUSE_TICKS = 40;
    /**
     * Ids of kill-effect TNT whose detonation has not yet been handled; placeTnt adds them and the
     * explosion handler removes them, so each TNT triggers the effect at most once.
     */
    private static final Set<Integer> KILL_EFFECT_CLIENT_TNT_IDS = ConcurrentHashMap.newKeySet();
    /** Red dust for the TNT-style kill burst. */
    private static final class_2390 KILL_EFFECT_TNT_DUST = new class_2390(new Vector3f(1f, 0.12f, 0.12f), 1.35f);
    /** Particle count of the client-only TNT kill burst. */
    private static final int TNT_KILL_BURST_PARTICLE_COUNT = 72;

    public boolean isEnabled() { return ConfigManager.config.killEffectEnabled; }
    /**
     * Writes straight into the shared config and saves it, so each toggle persists at once; the
     * other setters here follow the same pattern.
     */
    public void setEnabled(boolean v) { ConfigManager.config.killEffectEnabled = v; ConfigManager.save(); }

    /** Returns {@code tnt} or {@code totem}; any other configured value falls back to {@code totem}. */
    public String getKillEffectStyle() {
        // Trimming and lower-casing means a stored " TNT " still selects the TNT style.
        String s = ConfigManager.config.killEffectStyle.trim().toLowerCase();
        return "tnt".equals(s) ? "tnt" : "totem";
    }

    public void setKillEffectStyleTotem() {
        ConfigManager.config.killEffectStyle = "totem";
        ConfigManager.save();
    }

    /** Client-only TNT explosion as kill effect (no terrain damage). */
    public void setKillEffectStyleTnt() {
        ConfigManager.config.killEffectStyle = "tnt";
        ConfigManager.save();
    }

    public boolean isTntKillEffect() { return "tnt".equals(getKillEffectStyle()); }

    public boolean isTntExplosionParticles() { return ConfigManager.config.tntExplosionParticles; }

    public void setTntExplosionParticles(boolean enabled) {
        ConfigManager.config.tntExplosionParticles = enabled;
        ConfigManager.save();
    }

    /** Ticks left during which totem pops are bypassed after a kill totem pop. */
    private static int totemPopBypassTicksRemaining;
    /** Cooldown shared by both effects to avoid spam. */
    private static int playCooldownTicks;

    public static boolean isTotemPopBypassActive() { return totemPopBypassTicksRemaining > 0; }

    /**
     * Both counters stop at zero, so extra calls after they run out change nothing.
     */
    public static void tick() {
        if (totemPopBypassTicksRemaining > 0) {
            totemPopBypassTicksRemaining--;
        }
        if (playCooldownTicks > 0) {
            playCooldownTicks--;
        }
    }

    /**
     * Records the world time at which the local player damaged this entity.
     */
    public void noteOutgoingDamageIfFromLocalPlayer(class_1309 victim, class_1282 source) {
        // Acts only in a client-side world, never when the victim is the local player, and only
        // when the source is attributed to the local player.
        if (!isEnabled() || victim == null || victim.method_37908() == null || !victim.method_37908().method_8608()) return;
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || victim == client.field_1724) return;
        if (!isKillAttributedToLocalPlayer(source, client)) return;
        // A later hit on the same victim overwrites the time, so the 100-tick window counts from
        // the most recent hit.
        KILL_CREDIT_WORLD_TIME.put(victim.method_5667(), victim.method_37908().method_8510());
    }

    /**
     * Records the world time of a local melee swing on this entity for short-window kill credit.
     */
    public void noteClientMeleeSwingOn(class_1309 victim) {
        if (!isEnabled() || victim == null || victim.method_37908() == null || !victim.method_37908().method_8608()) return;
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || victim == client.field_1724) return;
        // No damage-source check is made here; a swing alone is enough, which is why its credit
        // window is the shorter 40 ticks.
        MELEE_SWING_WORLD_TIME.put(victim.method_5667(), victim.method_37908().method_8510());
    }

    /**
     * Plays the kill effect when the victim's death can be credited to the local player.
     */
    public void tryPlayOnClientDeath(class_1309 victim, @Nullable class_1282 explicitSource) {
        if (!isEnabled()) return;
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || victim == null || victim == client.field_1724) return;

        // Falls back to the damage source recorded on the victim itself when the caller passes
        // none.
        class_1282 source = explicitSource != null ? explicitSource : victim.method_6081();
        boolean attributed = isKillAttributedToLocalPlayer(source, client);
        // Both take methods remove their map entry as they read it; because of short-circuiting,
        // the melee entry is consumed only when damage credit failed.
        boolean damageCredit = takeDamageCredit(victim, client);
        boolean meleeCredit = !damageCredit && takeMeleeKillCredit(victim, client);
        // Fourth proof: the victim's last attacker is the local player object itself.
        boolean attackerCredit = client.field_1724 != null && victim.method_6065() == client.field_1724;
        // Any one proof is enough. Example: a swing recorded at world time 1000 and a death at
        // 1030 give meleeCredit (30 ≤ 40), even if the source names someone else.
        if (!attributed && !damageCredit && !meleeCredit && !attackerCredit) return;

        // Clears both maps again, because a melee entry survives when damage credit succeeded, and
        // both survive when only the source or attacker proved the kill.
        KILL_CREDIT_WORLD_TIME.remove(victim.method_5667());
        MELEE_SWING_WORLD_TIME.remove(victim.method_5667());

        if (isTntKillEffect()) {
            spawnKillEffectTnt(client, victim);
        } else {
            playKillTotemPop(client);
        }
    }

    @Nullable
    private static class_1937 killCreditTimeWorld(class_1309 victim, class_310 client) {
        var level = victim.method_37908();
        if (level != null) return level;
        return client != null ? client.field_1687 : null;
    }

    /**
     * Removes the stored time and succeeds when the gap is at most 100 ticks. Example: recorded at
     * 2000, a death at 2100 gives credit but a death at 2101 does not; a missing entry gives
     * false.
     */
    private static boolean takeDamageCredit(class_1309 victim, class_310 client) {
        var level = killCreditTimeWorld(victim, client);
        if (level == null) return false;
        long now = level.method_8510();
        Long last = KILL_CREDIT_WORLD_TIME.remove(victim.method_5667());
        return last != null && now - last <= KILL_CREDIT_WINDOW_TICKS;
    }

    /**
     * Same logic as takeDamageCredit, but against the swing map with the 40-tick window.
     */
    private static boolean takeMeleeKillCredit(class_1309 victim, class_310 client) {
        var level = killCreditTimeWorld(victim, client);
        if (level == null) return false;
        long now = level.method_8510();
        Long last = MELEE_SWING_WORLD_TIME.remove(victim.method_5667());
        return last != null && now - last <= MELEE_KILL_CREDIT_TICKS;
    }

    /**
     * True if the local player is the attacker of the damage source or owns the projectile that dealt it.
     */
    private static boolean isKillAttributedToLocalPlayer(@Nullable class_1282 source, class_310 client) {
        // A null source never attributes the kill.
        if (source == null) return false;
        class_1297 attacker = source.method_5529();
        if (attacker == client.field_1724) return true;
        class_1297 direct = source.method_5526();
        // Covers ranged kills: the direct entity is a projectile whose owner is the local player.
        if (direct instanceof class_1676 proj
                && proj.method_24921() == client.field_1724) {
            return true;
        }
        return false;
    }

    /**
     * Spawns a client-only primed TNT above the victim.
     */
    private void spawnKillEffectTnt(class_310 client, class_1309 victim) {
        // Skips when there is no client world or player, or when the victim belongs to a world
        // other than the one loaded.
        if (client.field_1687 == null || !client.field_1687.method_8608() || client.field_1724 == null) return;
        var victimWorld = victim.method_37908();
        if (victimWorld != null && victimWorld != client.field_1687) return;
        // Shares its cooldown with the totem pop, so a TNT and a totem cannot both play within 6
        // ticks.
        if (playCooldownTicks > 0) return;
        playCooldownTicks = 6;

        // The position is captured now, 2 blocks above the victim's feet, so a deferred placement
        // still uses the spot where the victim died.
        final double x = victim.method_23317();
        final double y = victim.method_23318() + 2.0;
        final double z = victim.method_23321();
        final class_638 cw = client.field_1687;
        final class_1657 player = client.field_1724;

        // Placement may run later; if the world or the player object has changed by then, nothing
        // is spawned.
        Runnable placeTnt = () -> {
            if (client.field_1687 != cw || client.field_1724 != player || client.field_1687 == null) return;
            // Each TNT gets a fresh negative id, is registered in the world under it and is
            // remembered in the set, then a quiet sound plays at volume 0.45.
            int id = NEXT_CLIENT_ONLY_ENTITY_ID.getAndDecrement();
            class_1541 tnt = new class_1541(client.field_1687, x, y, z, client.field_1724);
            tnt.method_6967(KILL_EFFECT_TNT_FUSE_TICKS);
            tnt.method_5838(id);
            cw.method_2942(id, tnt);
            KILL_EFFECT_CLIENT_TNT_IDS.add(id);
            cw.method_8486(x, y, z, class_3417.field_15079, class_3419.field_15245, 0.45f, 1f, false);
        };

        // Runs at once on the client thread, otherwise it is queued to run there.
        if (client.method_18854()) {
            placeTnt.run();
        } else {
            client.execute(placeTnt);
        }
    }

    /**
     * True only while the TNT's explosion has not yet been handled.
     */
    public boolean isKillEffectClientTnt(int id) {
        return KILL_EFFECT_CLIENT_TNT_IDS.contains(id);
    }

    /**
     * Plays the kill-effect explosion when one of the client-only kill-effect TNT entities goes off.
     */
    public static void playExplosionSoundIfKillEffectClientTnt(class_1541 tnt) {
        if (tnt == null || tnt.method_37908() == null || !tnt.method_37908().method_8608()) return;
        // Every kill-effect id is negative, so a non-negative id is rejected before the set
        // lookup.
        if (tnt.method_5628() >= 0) return;
        // Removal succeeds only once per id, so a repeated call for the same TNT does nothing.
        if (!KILL_EFFECT_CLIENT_TNT_IDS.remove(tnt.method_5628())) return;
        playKillEffectExplosionSound(tnt.method_37908(), tnt.method_23317(), tnt.method_23320(), tnt.method_23321());
    }

    private static void playKillEffectExplosionSound(class_1937 world, double x, double y, double z) {
        // The red burst is optional; the explosion sound and a single explosion particle always
        // follow.
        if (LVRClient.getInstance().killEffect.isTntExplosionParticles()) {
            spawnTntKillEffectRedParticles(world, x, y, z);
        }
        class_5819 r = world.method_8409();
        // Two random floats in [0, 1) give a difference in (-1, 1), so the pitch falls between
        // 0.56 and 0.84 and is centred on 0.7.
        float pitch = (1.0f + (r.method_43057() - r.method_43057()) * 0.2f) * 0.7f;
        world.method_43128(class_310.method_1551().field_1724, x, y, z, class_3417.field_15152, class_3419.field_15245, 4.0f, pitch);
        world.method_8406(class_2398.field_11221, x, y, z, 1.0, 0.0, 0.0);
    }

    /**
     * Client-only red dust burst: points spread through a sphere around the explosion, all drifting upward.
     */
    private static void spawnTntKillEffectRedParticles(class_1937 world, double cx, double cy, double cz) {
        var random = world.method_8409();
        // Points are sampled at random in the cube from -1 to 1 and kept only inside the unit
        // sphere, and not too near the centre, where normalising would divide by almost zero.
        double radius = 2.75;
        // About 52% of cube points land in the sphere (π/6), so roughly 140 tries give 72
        // particles; the 288-try cap ends the loop even on a bad run.
        int maxTries = TNT_KILL_BURST_PARTICLE_COUNT * 4;
        int spawned = 0;
        for (int tries = 0; spawned < TNT_KILL_BURST_PARTICLE_COUNT && tries < maxTries; tries++) {
            double u = random.method_43058() * 2.0 - 1.0;
            double v = random.method_43058() * 2.0 - 1.0;
            double w = random.method_43058() * 2.0 - 1.0;
            double lenSq = u * u + v * v + w * w;
            if (lenSq < 1.0e-6 || lenSq > 1.0) continue;
            double invLen = 1.0 / Math.sqrt(lenSq);
            // Taking the cube root of a uniform value spreads the points evenly through the volume
            // of the 2.75-radius sphere rather than bunching them near the centre.
            double dist = radius * Math.cbrt(random.method_43058());
            double ox = u * invLen * dist;
            double oy = v * invLen * dist;
            double oz = w * invLen * dist;
            spawned++;
            // Each particle starts with an upward velocity between 0.06 and 0.10 and none
            // sideways.
            world.method_8466(KILL_EFFECT_TNT_DUST, true, cx + ox, cy + oy, cz + oz, 0.0, 0.06 + random.method_43058() * 0.04, 0.0);
        }
    }

    /**
     * Client-only totem pop animation with totem particles and sound (no server packets).
     */
    public static void playKillTotemPop(class_310 client) {
        // During the cooldown it returns; otherwise it starts a 6-tick cooldown and a 100-tick
        // bypass window before queuing the animation on the client thread.
        if (client == null || client.field_1724 == null) return;
        if (playCooldownTicks > 0) return;
        playCooldownTicks = 6;
        totemPopBypassTicksRemaining = 100;
        client.execute(() -> {
            if (client.field_1724 == null) return;
            // The player is checked again because the queued task may run after the player is
            // gone.
            client.field_1773.method_3189(new class_1799(class_1802.field_8288));
            playTotemPopAudioVisual(client);
        });
    }

    private static void playTotemPopAudioVisual(class_310 client) {
        if (client.field_1724 == null || client.field_1687 == null) return;
        class_1657 player = client.field_1724;
        // Emits 30 particles from the player, then plays the sound with a pitch from 0.8 to 1.2.
        client.field_1713.method_3051(player, class_2398.field_11220, 30);
        float pitch = player.method_6051().method_43057() * 0.4f + 0.8f;
        player.method_5783(class_3417.field_14931, 1.0f, pitch);
    }
}
