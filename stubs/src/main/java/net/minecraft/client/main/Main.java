// Stand-in for Minecraft 1.20.1's Main: starts the stand-in game with the mods on the class path,
// joins a local world, then reads host commands from standard input, one a line:
// tick [N], key CODE, click X Y, drag X1 Y1 X2 Y2, scroll X Y AMOUNT, type TEXT, shot FILE, modmenu, quit.
package net.minecraft.client.main;

import com.mojang.authlib.GameProfile;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import javax.imageio.ImageIO;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.CoreShaderRegistrationCallback;
import net.fabricmc.fabric.api.event.EventFactory;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1041;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_437;
import net.minecraft.class_5944;
import net.minecraft.class_634;
import net.minecraft.class_636;
import net.minecraft.class_638;
import net.minecraft.class_640;
import net.minecraft.class_702;
import net.minecraft.class_746;
import net.minecraft.class_757;
import net.minecraft.class_761;
import net.minecraft.class_898;

public final class Main {
    private Main() {}

    public static void main(String[] args) throws IOException {
        Path gameDir = Path.of("");
        // The game's default name adds a number from the clock to "Player", while this stub always
        // uses plain Player.
        String username = "Player";
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--gameDir")) gameDir = Path.of(args[i + 1]);
            else if (args[i].equals("--username")) username = args[i + 1];
        }
        class_310 client = start(gameDir, username);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // The game's main hands control to the client's own run loop, while here the game moves
        // only when a host command asks it to.
        for (String line; (line = in.readLine()) != null; ) {
            if (!command(client, line.trim(), System.out)) break;
        }
    }

    /** Starts the game in the game's order and joins a local world; a new start forgets the last one. */
    public static class_310 start(Path gameDir, String username) throws IOException {
        Files.createDirectories(gameDir);
        FabricLoader.getInstance().setGameDir(gameDir);
        EventFactory.clearListeners();
        class_3675.KEYS_DOWN.clear();
        class_310 client = new class_310(gameDir.toAbsolutePath().toFile());
        for (ClientModInitializer mod : FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)) {
            mod.onInitializeClient();
        }
        CoreShaderRegistrationCallback.EVENT.invoker().registerShaders((id, format, loaded) ->
                loaded.accept(new class_5944(client.method_1478(), id.toString(), format)));
        client.field_1773 = new class_757(client);
        client.field_1769 = new class_761(client);
        client.field_1713 = new class_702();
        client.field_1731 = new class_898(client);
        client.field_1705 = new class_329(client);

        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + username).getBytes(StandardCharsets.UTF_8));
        class_634 network = new class_634(client, id, username);
        class_638 world = new class_638(network, new class_638.class_5271());
        client.method_1481(world);
        client.field_1761 = new class_636(client, network);
        class_746 player = new class_746(client, world, network);
        world.method_2942(player.method_5628(), player);
        client.field_1724 = player;
        client.field_1719 = player;
        network.field_3693.put(id, new class_640(new GameProfile(id, username), false));
        return client;
    }

    /** Runs one host command; false once the game should stop. */
    public static boolean command(class_310 client, String line, PrintStream out) {
        String[] a = line.split("\\s+");
        class_437 screen = client.field_1755;
        try {
            switch (a[0]) {
                case "" -> {}
                case "quit" -> { return false; }
                case "tick" -> {
                    for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) client.method_1574();
                }
                case "key" -> {
                    int key = Integer.parseInt(a[1]);
                    class_3675.KEYS_DOWN.add(key);
                    client.field_1774.method_1466(client.method_22683().method_4490(), key, 0, 1, 0);
                    client.method_1574();
                    class_3675.KEYS_DOWN.remove(key);
                    client.field_1774.method_1466(client.method_22683().method_4490(), key, 0, 0, 0);
                    client.method_1574();
                }
                case "click" -> {
                    double x = num(a[1]), y = num(a[2]);
                    moveMouse(client, x, y);
                    needScreen(screen).method_25402(x, y, 0);
                    screen.method_25406(x, y, 0);
                }
                case "drag" -> {
                    double x1 = num(a[1]), y1 = num(a[2]), x2 = num(a[3]), y2 = num(a[4]);
                    moveMouse(client, x1, y1);
                    needScreen(screen).method_25402(x1, y1, 0);
                    moveMouse(client, x2, y2);
                    screen.method_25403(x2, y2, 0, x2 - x1, y2 - y1);
                    screen.method_25406(x2, y2, 0);
                }
                case "scroll" -> {
                    double x = num(a[1]), y = num(a[2]);
                    moveMouse(client, x, y);
                    needScreen(screen).method_25401(x, y, num(a[3]));
                }
                case "type" -> {
                    needScreen(screen);
                    for (char c : line.substring(line.indexOf(' ') + 1).toCharArray()) screen.method_25400(c, 0);
                }
                case "shot" -> {
                    client.method_1523(false);
                    class_332 frame = client.field_1773.frame;
                    File file = new File(a[1]);
                    ImageIO.write(frame.image, "png", file);
                    frame.texts.forEach(out::println);
                }
                case "modmenu" -> {
                    for (ModMenuApi api : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
                        client.method_1507(api.getModConfigScreenFactory().create(screen));
                    }
                }
                default -> out.println("unknown command: " + a[0]);
            }
        } catch (RuntimeException | IOException e) {
            out.println("cannot do '" + line + "': " + e);
        }
        return true;
    }

    private static double num(String s) {
        return Double.parseDouble(s);
    }

    private static void moveMouse(class_310 client, double x, double y) {
        class_1041 window = client.method_22683();
        client.field_1729.field_1795 = x * window.method_4495();
        client.field_1729.field_1794 = y * window.method_4495();
    }

    private static class_437 needScreen(class_437 screen) {
        if (screen == null) throw new IllegalStateException("no screen is open");
        return screen;
    }
}
