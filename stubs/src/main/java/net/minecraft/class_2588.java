// Stand-in for Minecraft 1.20.1's TranslatableTextContent: the key is translated with the game's
// en_us language file and its %s places take the arguments in order.
package net.minecraft;

import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class class_2588 implements class_7417 {
    private static Map<String, String> language;
    private final String key;
    private final Object[] args;

    public class_2588(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public String method_11022() { return key; }
    public Object[] method_11023() { return args; }

    @Override
    public String getString() {
        String format = language().getOrDefault(key, key);
        StringBuilder out = new StringBuilder();
        int next = 0, from = 0, at;
        // Only the plain %s place is filled here; the game's TranslatableTextContent also reads
        // numbered places such as %1$s and the %% escape, which this stub leaves in the text as
        // they are.
        while ((at = format.indexOf("%s", from)) >= 0) {
            out.append(format, from, at);
            Object arg = next < args.length ? args[next++] : "";
            out.append(arg instanceof class_2561 text ? text.getString() : String.valueOf(arg));
            from = at + 2;
        }
        return out.append(format.substring(from)).toString();
    }

    private static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            try (InputStream in = class_2588.class.getResourceAsStream("/assets/minecraft/lang/en_us.json")) {
                if (in != null) {
                    JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                            .entrySet().forEach(e -> language.put(e.getKey(), e.getValue().getAsString()));
                }
            } catch (java.io.IOException ignored) {
            }
        }
        return language;
    }
}
