/*
 * Swaps the local player's own name inside text components for a configured custom name.
 * hideOwnName returns the text untouched unless the toggle is on, a custom name is set and a
 * player exists, then hands off to replaceName. replaceName rebuilds the component tree: literal
 * content is string-replaced, translatable arguments are processed one by one, the style is
 * copied, and each sibling is handled recursively.
 */
package com.gartelix.modules;

import com.gartelix.config.ConfigManager;

import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_2588;
import net.minecraft.class_310;
import net.minecraft.class_5250;

public class NickHider {
    public boolean isEnabled() { return ConfigManager.config.nickHiderEnabled; }
    public void setEnabled(boolean enabled) { ConfigManager.config.nickHiderEnabled = enabled; ConfigManager.save(); }

    public String getCustomName() { return ConfigManager.config.customName; }
    public void setCustomName(String name) {
        // A null name becomes empty, which hideOwnName treats as no custom name; longer names are
        // cut to 20 characters.
        if (name == null) name = "";
        if (name.length() > 20) name = name.substring(0, 20);
        ConfigManager.config.customName = name;
        ConfigManager.save();
    }

    /**
     * The text with the local player's own name replaced by the custom name, while the module is on
     * and a custom name is set.
     */
    public class_2561 hideOwnName(class_2561 text) {
        class_310 client = class_310.method_1551();
        if (!isEnabled() || getCustomName().isEmpty() || client.field_1724 == null) return text;
        return replaceName(text, client.field_1724.method_7334().getName(), getCustomName());
    }

    public static class_2561 replaceName(class_2561 original, String target, String replacement) {
        if (original == null) return null;
        // The flattened string includes the siblings, so if the name appears nowhere in the tree
        // the original object comes back unchanged.
        if (!original.getString().contains(target)) return original;
        
        class_5250 newText;
        // Literal content is rebuilt as a new literal with every occurrence replaced.
        if (original.method_10851() instanceof class_2585 literal) {
            String str = literal.comp_737();
            if (str.contains(target)) {
                newText = class_2561.method_43470(str.replace(target, replacement));
            } else {
                newText = class_2561.method_43470(str);
            }
        } else if (original.method_10851() instanceof class_2588 translatable) {
            // Arguments are copied into a new array: text arguments recurse, string arguments are
            // replaced, and anything else passes through as it is.
            Object[] args = translatable.method_11023();
            Object[] newArgs = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
                if (args[i] instanceof class_2561 argText) {
                    newArgs[i] = replaceName(argText, target, replacement);
                } else if (args[i] instanceof String argStr) {
                    newArgs[i] = argStr.replace(target, replacement);
                } else {
                    newArgs[i] = args[i];
                }
            }
            newText = class_2561.method_43469(translatable.method_11022(), newArgs);
        } else {
            // For any other content kind, no replacement is made in the content itself; only the
            // siblings below are searched.
            newText = original.method_27662();
        }
        
        // Copies the style and then appends each sibling after its own replacement, so names
        // nested at any depth are swapped.
        newText.method_10862(original.method_10866());
        for (class_2561 sibling : original.method_10855()) {
            newText.method_10852(replaceName(sibling, target, replacement));
        }
        return newText;
    }
}
