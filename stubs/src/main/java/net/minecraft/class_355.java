// Stand-in for Minecraft 1.20.1's PlayerListHud: the names shown in the tab list.
package net.minecraft;

public class class_355 {
    public class_355(class_310 client, class_329 inGameHud) {
    }

    public class_2561 method_1918(class_640 entry) {
        return class_2561.method_43470(entry.method_2966().getName());
    }
}
