// Stand-in for Minecraft 1.20.1's VertexConsumerProvider, with its Immediate that keeps each
// layer's vertices, and the texts drawn through it, where a test can read them.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    class class_4598 implements class_4597 {
        public final Map<class_1921, class_287> buffers = new LinkedHashMap<>();
        public final List<class_2561> texts = new ArrayList<>();

        @Override
        public class_4588 getBuffer(class_1921 layer) {
            return buffers.computeIfAbsent(layer, l -> new class_287());
        }

        /** The vertices drawn so far on a layer. */
        public List<class_287.Vertex> vertices(class_1921 layer) {
            return buffers.containsKey(layer) ? buffers.get(layer).vertices : List.of();
        }
    }
}
