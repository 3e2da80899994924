/*
 * Draws the current frame rate as text near the top-left corner, optionally with a one-pixel
 * outline, using colors held in the shared config. render returns early when the module is off or
 * the option field_1866 is set; it then packs the config floats into ARGB ints and issues up to
 * nine text draws, outline first so the main text lands on top.
 */
package com.gartelix.modules;

import com.gartelix.config.ConfigManager;

import net.minecraft.class_310;
import net.minecraft.class_332;

public class FpsDisplay {
    public boolean isEnabled() { return ConfigManager.config.fpsDisplayEnabled; }
    public void setEnabled(boolean enabled) {
        ConfigManager.config.fpsDisplayEnabled = enabled;
        ConfigManager.save();
    }
    
    // Text Color
    public float[] getTextColor() { 
        // Built fresh from three separate config fields, so editing the returned array changes
        // nothing; use setTextColor to change the color.
        return new float[]{ConfigManager.config.fpsTextR, ConfigManager.config.fpsTextG, ConfigManager.config.fpsTextB}; 
    }
    public void setTextColor(float r, float g, float b) {
        ConfigManager.config.fpsTextR = r;
        ConfigManager.config.fpsTextG = g;
        ConfigManager.config.fpsTextB = b;
        ConfigManager.save();
    }
    
    // Outline
    public boolean isOutlineEnabled() { return ConfigManager.config.fpsOutlineEnabled; }
    public void setOutlineEnabled(boolean enabled) {
        ConfigManager.config.fpsOutlineEnabled = enabled;
        ConfigManager.save();
    }
    
    public float[] getOutlineColor() { 
        return new float[]{ConfigManager.config.fpsOutlineR, ConfigManager.config.fpsOutlineG, 
                           ConfigManager.config.fpsOutlineB, ConfigManager.config.fpsOutlineA}; 
    }
    public void setOutlineColor(float r, float g, float b, float a) {
        ConfigManager.config.fpsOutlineR = r;
        ConfigManager.config.fpsOutlineG = g;
        ConfigManager.config.fpsOutlineB = b;
        ConfigManager.config.fpsOutlineA = a;
        ConfigManager.save();
    }
    
    public void render(class_332 drawContext, class_310 client) {
        // Checked on every frame, so turning the module off or setting field_1866 takes effect on
        // the next render.
        if (!isEnabled() || client.field_1690.field_1866) return;
        
        int fps = class_310.method_1551().method_47599();
        String fpsText = fps + " FPS";
        
        // Text color from config (RGB only)
        float[] tc = getTextColor();
        // Alpha is fixed at 1.0, so the text is always opaque; for r=1, g=0.5, b=0 this packs to
        // 0xFFFF7F00, since 0.5*255 truncates to 127.
        int textColor = toArgb(tc[0], tc[1], tc[2], 1.0f);
        
        int x = 4;
        int y = 4;
        
        // Draw outline if enabled (1-pixel outline using 8 draws)
        if (isOutlineEnabled()) {
            // Unlike the text color, the outline color carries its own alpha, so a translucent
            // outline is possible.
            float[] oc = getOutlineColor();
            int outlineColor = toArgb(oc[0], oc[1], oc[2], oc[3]);
            
            // Draw outline in 4 directions
            drawContext.method_51433(client.field_1772, fpsText, x - 1, y, outlineColor, false);
            drawContext.method_51433(client.field_1772, fpsText, x + 1, y, outlineColor, false);
            drawContext.method_51433(client.field_1772, fpsText, x, y - 1, outlineColor, false);
            drawContext.method_51433(client.field_1772, fpsText, x, y + 1, outlineColor, false);
            // Diagonals for 8-direction outline
            drawContext.method_51433(client.field_1772, fpsText, x - 1, y - 1, outlineColor, false);
            drawContext.method_51433(client.field_1772, fpsText, x + 1, y - 1, outlineColor, false);
            drawContext.method_51433(client.field_1772, fpsText, x - 1, y + 1, outlineColor, false);
            drawContext.method_51433(client.field_1772, fpsText, x + 1, y + 1, outlineColor, false);
        }
        
        // Draw main text on top
        drawContext.method_51433(client.field_1772, fpsText, x, y, textColor, false);
    }
    
    /**
     * Each channel is scaled from 0..1 to 0..255 by truncation and placed from high byte to low as
     * alpha, red, green, blue; for example a=0.5 gives 127 in bits 24-31.
     */
    private int toArgb(float r, float g, float b, float a) {
        int ai = (int)(a * 255);
        int ri = (int)(r * 255);
        int gi = (int)(g * 255);
        int bi = (int)(b * 255);
        return (ai << 24) | (ri << 16) | (gi << 8) | bi;
    }
}
