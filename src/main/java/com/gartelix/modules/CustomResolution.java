package com.gartelix.modules;

import com.gartelix.config.ConfigManager;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_310;
import net.minecraft.class_313;
import net.minecraft.class_319;

public class CustomResolution {
    public List<String> getResolutions() { return ConfigManager.config.customResolutions; }
    
    public void addResolution(int width, int height, int hz) {
        // Stored as text like "1920x1080@60"; the contains check prevents duplicates.
        String res = width + "x" + height + "@" + hz;
        if (!ConfigManager.config.customResolutions.contains(res)) {
            ConfigManager.config.customResolutions.add(res);
            ConfigManager.save();
        }
    }
    
    public void removeResolution(String res) {
        // Saves only if something was actually removed.
        if (ConfigManager.config.customResolutions.remove(res)) {
            ConfigManager.save();
        }
    }

    public void applyResolution(int width, int height, int hz) {
         class_310 client = class_310.method_1551();
         // Without a window there is nothing to switch, so the method returns.
         if (client.method_22683() == null) return;
         
         class_313 monitor = client.method_22683().method_20831();
         if (monitor == null) return;

         class_319 bestMode = null;
         int minDiff = Integer.MAX_VALUE;

         // Basic check against available modes on current monitor
         for (int i = 0; i < monitor.method_1621(); i++) {
             class_319 m = monitor.method_1620(i);
             // Custom tolerance - relax exact match requirement
             // We look for minimizing distance in width, height, and refresh rate
             int diffW = Math.abs(m.method_1668() - width);
             int diffH = Math.abs(m.method_1669() - height);
             int diffHz = Math.abs(m.method_1671() - hz);
             
             // Resolution differences weigh far more than refresh rate
             int score = diffW * 1000 + diffH * 1000 + diffHz;
             
             // A strict less-than keeps the earlier mode when two scores are tied.
             if (score < minDiff) {
                 minDiff = score;
                 bestMode = m;
             }
         }
         
         // If we can't find *any* mode, we construct one.
         if (bestMode == null) {
             // Video mode constructor: (width, height, redBits, greenBits, blueBits, refreshRate)
             // Defaulting to 8,8,8 if unknown.
             bestMode = new class_319(width, height, 8, 8, 8, hz); 
         }
         
         // Force vanilla options sync to ensure the game thinks we are in fullscreen
         if (!client.field_1690.method_42447().method_41753()) {
             // Turns on the fullscreen option so that the video mode applied below takes effect.
             client.field_1690.method_42447().method_41748(true);
         }

         try {
              // Sets the mode, reapplies the window state, and then saves the options.
              client.method_22683().method_4505(Optional.of(bestMode));
              client.method_22683().method_4475();
                  client.field_1690.method_1640();
         } catch (Exception e) {
             // A failure is only printed, and the fullscreen option stays on.
             e.printStackTrace();
         }
    }
}
