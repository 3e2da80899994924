// Stand-in for Minecraft 1.20.1's Text: a content, a style and sibling texts.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public interface class_2561 extends class_5348 {
    class_7417 method_10851();
    class_2583 method_10866();
    List<class_2561> method_10855();

    default class_5250 method_27662() {
        return new class_5250(method_10851());
    }

    default class_5250 method_27661() {
        class_5250 copy = new class_5250(method_10851());
        copy.method_10862(method_10866());
        method_10855().forEach(copy::method_10852);
        return copy;
    }

    @Override
    default String getString() {
        StringBuilder out = new StringBuilder(method_10851().getString());
        for (class_2561 sibling : new ArrayList<>(method_10855())) out.append(sibling.getString());
        return out.toString();
    }

    static class_5250 method_43470(String string) {
        return new class_5250(new class_2585(string));
    }

    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(new class_2588(key, args));
    }
}
