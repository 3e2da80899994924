// Stand-in for Minecraft 1.20.1's ShaderProgram: a core shader whose json names its vertex and
// fragment programs; loading one that the assets lack fails, as in the game.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class class_5944 {
    /** The game's own programs, which ship with the game. */
    class_5944() {
    }

    public class_5944(class_3300 resources, String name, class_293 format) throws IOException {
        class_2960 id = id(name);
        JsonObject json;
        try (InputStream in = open(resources, new class_2960(id.method_12836(), "shaders/core/" + id.method_12832() + ".json"))) {
            json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (String[] stage : new String[][] {{"vertex", ".vsh"}, {"fragment", ".fsh"}}) {
            class_2960 program = id(json.get(stage[0]).getAsString());
            // Each program is only opened and closed, not compiled as in the game.
            open(resources, new class_2960(program.method_12836(), "shaders/core/" + program.method_12832() + stage[1])).close();
        }
    }

    private static class_2960 id(String name) {
        int colon = name.indexOf(':');
        return colon < 0 ? new class_2960("minecraft", name) : new class_2960(name.substring(0, colon), name.substring(colon + 1));
    }

    private static InputStream open(class_3300 resources, class_2960 file) throws IOException {
        return resources.method_14486(file).orElseThrow(() -> new FileNotFoundException(file.toString())).method_14482();
    }
}
