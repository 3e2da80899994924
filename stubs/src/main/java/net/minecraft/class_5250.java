// Stand-in for Minecraft 1.20.1's MutableText.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Lacks the game's equals over content, style and siblings, so texts compare by identity.
 */
public class class_5250 implements class_2561 {
    private final class_7417 content;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = class_2583.field_24360;

    class_5250(class_7417 content) {
        this.content = content;
    }

    @Override public class_7417 method_10851() { return content; }
    @Override public class_2583 method_10866() { return style; }
    @Override public List<class_2561> method_10855() { return siblings; }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_10862(class_2583 style) {
        this.style = style;
        return this;
    }

    public class_5250 method_27692(class_124 formatting) {
        return method_10862(style.method_27706(formatting));
    }

}
