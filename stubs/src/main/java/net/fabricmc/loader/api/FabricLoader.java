// Stand-in for Fabric Loader's FabricLoader: the game folder the start was given, and the
// entrypoints of every fabric.mod.json on the class path.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private Path gameDir = Path.of("").toAbsolutePath();

    public static FabricLoader getInstance() { return INSTANCE; }

    public Path getConfigDir() { return gameDir.resolve("config"); }
    /** Set by the start from its --gameDir argument. */
    public void setGameDir(Path dir) { gameDir = dir.toAbsolutePath(); }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> result = new ArrayList<>();
        try {
            Enumeration<URL> mods = ClassLoader.getSystemResources("fabric.mod.json");
            while (mods.hasMoreElements()) {
                try (InputStreamReader in = new InputStreamReader(mods.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    JsonObject entrypoints = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints");
                    if (entrypoints == null || !entrypoints.has(key)) continue;
                    for (JsonElement e : entrypoints.getAsJsonArray(key)) {
                        // Each entry must be a plain class-name string, built with its no-argument
                        // constructor on every call; Fabric's object entries with an adapter and
                        // value make getAsString throw here.
                        result.add(type.cast(Class.forName(e.getAsString()).getDeclaredConstructor().newInstance()));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create entrypoint " + key, e);
        }
        return result;
    }
}
