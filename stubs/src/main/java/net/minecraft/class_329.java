// Stand-in for Minecraft 1.20.1's InGameHud: status effect icons, the scoreboard sidebar and the
// chat, then Fabric API's HudRenderCallback at its end.
package net.minecraft;

import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_329 {
    private final class_310 client;
    private final class_338 field_2021;
    private final class_355 field_2015;

    public class_329(class_310 client) {
        this.client = client;
        this.field_2021 = new class_338(client);
        this.field_2015 = new class_355(client, this);
    }

    public class_338 method_1743() { return field_2021; }
    public class_355 method_1750() { return field_2015; }

    public void method_1753(class_332 context, float tickDelta) {
        if (!client.field_1690.field_1842) {
            method_1765(context);
            class_266 objective = client.field_1687.method_8428().method_1189(1);
            if (objective != null) method_1757(context, objective);
            field_2021.method_1805(context, 0, 0, 0);
        }
        HudRenderCallback.EVENT.invoker().onHudRender(context, tickDelta);
    }

    private void method_1765(class_332 context) {
        int right = client.method_22683().method_4486();
        int i = 0;
        for (class_1293 effect : client.field_1724.method_6026()) {
            // All effects share one row at y 1 here; the game puts harmful effects in a second row
            // and skips effects whose icon is hidden.
            int x = right - 25 * ++i;
            context.method_25294(x, 1, x + 24, 25, 0xFF2B2B2B);
            class_2960 id = effect.effectId();
            context.method_25290(new class_2960(id.method_12836(), "mob_effect/" + id.method_12832()), x + 3, 4, 0.0f, 0.0f, 18, 18, 18, 18);
        }
    }

    private void method_1757(class_332 context, class_266 objective) {
        class_327 font = client.field_1772;
        int width = font.method_27525(objective.method_1114());
        for (Map.Entry<String, Integer> score : objective.scores.entrySet()) {
            width = Math.max(width, font.method_1727(score.getKey() + ": " + score.getValue()));
        }
        class_1041 window = client.method_22683();
        int bottom = window.method_4502() / 2 + objective.scores.size() * 9 / 3;
        int left = window.method_4486() - width - 3;
        int right = window.method_4486() - 3 + 2;
        int background = client.field_1690.method_19345(0.3f);
        int titleBackground = client.field_1690.method_19345(0.4f);
        int y = bottom;
        // Rows follow the map's insertion order, first at the bottom; the game sorts by score,
        // drops names starting with # and shows at most 15.
        for (Map.Entry<String, Integer> score : objective.scores.entrySet()) {
            y -= 9;
            context.method_25294(left - 2, y, right, y + 9, background);
            context.method_51433(font, score.getKey(), left, y, 0xFFFFFFFF, false);
            String points = String.valueOf(score.getValue());
            context.method_51433(font, points, right - font.method_1727(points), y, 0xFFFF5555, false);
        }
        context.method_25294(left - 2, y - 10, right, y - 1, titleBackground);
        context.method_25294(left - 2, y - 1, right, y, background);
        context.method_51439(font, objective.method_1114(), left + width / 2 - font.method_27525(objective.method_1114()) / 2, y - 9, 0xFFFFFFFF, false);
    }
}
