package com.gartelix;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import net.minecraft.class_1297;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the stand-in game with the mod in a fresh game folder, as the start command does, and
 * drives it with the start's host commands.
 */
public abstract class GameTestBase {
    @TempDir
    protected Path gameDir;
    protected class_310 client;
    protected LVRClient lvr;

    @BeforeEach
    void startGame() throws IOException {
        // Each test starts a new game in its own temporary folder, so settings saved by one test
        // never reach the next.
        restart();
    }

    protected void restart() throws IOException {
        client = Main.start(gameDir, "Tester");
        // Read after Main.start, so a restart also refreshes lvr.
        lvr = LVRClient.getInstance();
    }

    /** Runs host commands and returns what they printed. */
    protected String run(String... commands) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush and UTF-8 on both ends return the printed text exactly as the commands wrote
        // it.
        PrintStream print = new PrintStream(out, true, StandardCharsets.UTF_8);
        for (String command : commands) Main.command(client, command, print);
        return out.toString(StandardCharsets.UTF_8);
    }

    /** Draws the entity as the world renderer would, and returns what went to each layer. */
    protected class_4597.class_4598 draw(class_1297 entity) {
        class_4597.class_4598 buffers = new class_4597.class_4598();
        // Drawn at the origin with a fresh matrix stack. Callers read each layer from the returned
        // buffers.
        client.field_1731.method_3954(entity, 0, 0, 0, 0f, 1f, new class_4587(), buffers, 0xF000F0);
        return buffers;
    }

    /** Draws a frame and returns its text lines, "x y text". */
    protected String shot() {
        // The image file goes to the test's own folder. Only the printed lines are returned.
        return run("shot " + gameDir.resolve("shot.png"));
    }
}
