// Stand-in for Minecraft 1.20.1's ResourceManager: serves assets/<namespace>/<path> from the class
// path (folders and jars), as the game serves each mod's assets.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public class class_3300 {
    public Optional<class_3298> method_14486(class_2960 id) {
        // Only the class path is searched, first match taken; the game asks its resource packs,
        // highest priority first.
        URL url = ClassLoader.getSystemResource("assets/" + id.method_12836() + "/" + id.method_12832());
        return Optional.ofNullable(url).map(class_3298::new);
    }

    public Map<class_2960, class_3298> method_14488(String startingPath, Predicate<class_2960> allowedPathPredicate) {
        Map<class_2960, class_3298> found = new TreeMap<>(Comparator.comparing(class_2960::toString));
        try {
            Enumeration<URL> roots = ClassLoader.getSystemResources("assets");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                if (root.getProtocol().equals("jar")) {
                    JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
                    for (JarEntry entry : jar.stream().toList()) {
                        if (!entry.isDirectory()) add(found, entry.getName(), startingPath, allowedPathPredicate);
                    }
                } else {
                    Path assets = Path.of(root.toURI());
                    try (Stream<Path> files = Files.walk(assets)) {
                        for (Path file : files.filter(Files::isRegularFile).toList()) {
                            add(found, "assets/" + assets.relativize(file).toString().replace('\\', '/'), startingPath, allowedPathPredicate);
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }

    private static void add(Map<class_2960, class_3298> found, String name, String startingPath, Predicate<class_2960> allowed) {
        String[] parts = name.split("/", 3);
        if (parts.length < 3 || !parts[0].equals("assets") || !parts[2].startsWith(startingPath + "/")) return;
        class_2960 id = new class_2960(parts[1], parts[2]);
        // The first class path root to hold a path keeps it; in the game the resource from the
        // highest-priority pack wins.
        if (allowed.test(id)) found.putIfAbsent(id, new class_3298(ClassLoader.getSystemResource(name)));
    }
}
