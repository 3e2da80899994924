// Stand-in for Minecraft 1.20.1's MinecraftClient: the client's parts, its screen, its tick and its
// frame; tasks from other threads wait for the next tick, as the game's executor does.
package net.minecraft;

import java.io.File;
import java.nio.file.Path;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static class_310 instance;
    public class_437 field_1755;
    public class_757 field_1773;
    public class_329 field_1705;
    public final class_315 field_1690;
    public class_702 field_1713;
    public class_746 field_1724;
    public final class_327 field_1772 = new class_327();
    public class_638 field_1687;
    public class_761 field_1769;
    public class_636 field_1761;
    public class_1297 field_1719;
    public class_898 field_1731;
    public final class_309 field_1774;
    public final class_312 field_1729 = new class_312();
    public final File field_1697;
    private final class_1041 field_1704 = new class_1041();
    private final class_3300 resourceManager = new class_3300();
    private final Thread thread = Thread.currentThread();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private int field_1738;
    private int frames;
    private long nextFpsUpdate = System.currentTimeMillis() + 1000L;

    public class_310(File runDirectory) {
        instance = this;
        this.field_1697 = runDirectory;
        this.field_1690 = new class_315(this, new File(runDirectory, "options.txt"));
        this.field_1774 = new class_309(this);
    }

    public static class_310 method_1551() { return instance; }
    public static boolean method_1498() { return !instance.field_1690.field_1842; }
    public class_1041 method_22683() { return field_1704; }
    public class_3300 method_1478() { return resourceManager; }
    public Path method_1479() { return field_1697.toPath().resolve("resourcepacks"); }
    public class_634 method_1562() { return field_1724 == null ? null : field_1724.field_3944; }
    public class_1297 method_1560() { return field_1719; }
    public int method_47599() { return field_1738; }
    public boolean method_18854() { return Thread.currentThread() == thread; }

    public void execute(Runnable task) {
        if (method_18854()) task.run();
        else tasks.add(task);
    }

    public void method_1481(class_638 world) {
        this.field_1687 = world;
    }

    public void method_1507(class_437 screen) {
        // Only the screen is set here; the game also calls removed() on the old screen and shows
        // the title screen for null when no world is loaded.
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, field_1704.method_4486(), field_1704.method_4502());
    }

    public void method_1574() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        field_1773.method_3182();
        if (field_1687 != null) {
            field_1687.method_18116();
            field_1687.method_8441(() -> true);
        }
        field_1713.method_3057();
        // Only the end event fires here; with Fabric API the game's tick also fires
        // START_CLIENT_TICK before its work.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /** Draws one frame, and once a second takes the number of frames drawn as the frame rate. */
    public void method_1523(boolean tick) {
        // The tick delta is fixed at 1.0 here, where the game passes the fraction of a tick
        // elapsed since the last one.
        field_1773.method_3192(1.0f, System.nanoTime(), tick);
        frames++;
        long now = System.currentTimeMillis();
        if (now >= nextFpsUpdate) {
            field_1738 = frames;
            frames = 0;
            nextFpsUpdate = now + 1000L;
        }
    }
}
