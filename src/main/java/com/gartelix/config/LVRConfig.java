/*
 * Plain data holder with public mutable fields and no logic: each feature module has an enabled
 * flag plus its settings, initialized to the defaults used when nothing else is set. Colors come
 * in three forms: separate 0–1 float channels (hitbox, hit color, FPS text and outline), 0–255 int
 * channels (totem and crit particle colors), and four-element float arrays. No range checks are
 * done here, so any value written by a module, panel or loader is kept as is.
 */
package com.gartelix.config;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores all mod module states and settings
 */
public class LVRConfig {
    // Drop Settings
    public boolean dropSettingsEnabled = false;
    public float dropScale = 1.0f;

    // Swing Speed
    public boolean swingSpeedEnabled = false;
    public float swingSpeed = 1.0f;

    // Nick Hider
    public boolean nickHiderEnabled = false;
    public String customName = "";
    public boolean f5NametagTransparentBg = false;

    // Hitbox
    public boolean hitboxEnabled = false;
    /**
     * RGBA channels from 0 to 1; the default is opaque red (1, 0, 0, 1).
     */
    public float hitboxColorR = 1.0f, hitboxColorG = 0.0f, hitboxColorB = 0.0f, hitboxColorA = 1.0f;
    public float hitboxLineWidth = 1.5f;
    public boolean hitboxHideEyeLine = true, hitboxHideLookLine = true;

    // Hit Color
    public boolean hitColorEnabled = false;
    /**
     * Self and others each get their own RGBA set; both default to alpha 0.5, red for self and
     * yellow (1, 1, 0) for others.
     */
    public float hitColorSelfR = 1.0f, hitColorSelfG = 0.0f, hitColorSelfB = 0.0f, hitColorSelfA = 0.5f;
    public float hitColorOthersR = 1.0f, hitColorOthersG = 1.0f, hitColorOthersB = 0.0f, hitColorOthersA = 0.5f;

    // Aspect Ratio
    public boolean aspectRatioEnabled = false;
    /**
     * The aspect ratio panel's slider offers values from 0.5 to 2.0, with 1.0 as the default.
     */
    public float aspectRatioStretch = 1.0f;

    // Chat Toggle
    public boolean chatToggleEnabled = false;
    /**
     * -1 means unbound: LVRClient skips polling for it, the chat toggle panel shows it as None,
     * and pressing Escape while rebinding stores -1.
     */
    public int chatToggleKey = -1;

    // Static Item
    public boolean staticItemEnabled = false;

    // Time Changer
    public boolean timeChangerEnabled = false;
    public long timeOfDay = 18000;

    // FPS Display
    public boolean fpsDisplayEnabled = false;
    public float fpsTextR = 1f, fpsTextG = 1f, fpsTextB = 1f;
    public boolean fpsOutlineEnabled = true;
    /**
     * The default outline is blue with alpha 0.8, drawn on by default since fpsOutlineEnabled is
     * true.
     */
    public float fpsOutlineR = 0.31f, fpsOutlineG = 0.56f, fpsOutlineB = 0.97f, fpsOutlineA = 0.8f;
    public int fpsFontSize = 10;

    // No Effect Icons
    public boolean noEffectIconsEnabled = false;

    // Low Fire
    public boolean lowFireEnabled = false;

    // Hidden Elytra
    public boolean hiddenElytraEnabled = false;

    // Full Bright
    public boolean fullBrightEnabled = false;
    public float fullBrightGamma = 16.0f;

    // View Model Module (position/rotation/hand scale)
    public boolean viewModelEnabled = false;
    /**
     * Main hand and off hand each have their own position, rotation and scale, all doubles;
     * offsets default to 0 and scales to 1.0.
     */
    public double mainPositionX = 0.0, mainPositionY = 0.0, mainPositionZ = 0.0;
    public double mainRotationX = 0.0, mainRotationY = 0.0, mainRotationZ = 0.0;
    public double mainHandScale = 1.0;
    public double offPositionX = 0.0, offPositionY = 0.0, offPositionZ = 0.0;
    public double offRotationX = 0.0, offRotationY = 0.0, offRotationZ = 0.0;
    public double offHandScale = 1.0;
    public double handSpeedSwing = 4.0;
    public boolean noHandSwingV1 = false;
    public boolean noHandSwingV2 = false;
    public boolean noFoodSwing = false;
    public boolean noHandRender = false;

    // Chat History Cleaner
    public int chatMaxMessages = 100;

    // Custom Particles
    public boolean critParticlesEnabled = false;
    public boolean totemParticlesEnabled = false;
    /**
     * Each channel is an int on a 0–255 scale, unlike the normalized float arrays further down;
     * each particle type has a first and a second color set (fields suffixed 2), yellow then green
     * for totems.
     */
    public int totemRed = 255, totemGreen = 255, totemBlue = 0, totemAlpha = 255;
    public int totemRed2 = 0, totemGreen2 = 255, totemBlue2 = 0, totemAlpha2 = 255;
    public double totemScaleFactor = 100;
    public boolean critEnabled = false;
    /**
     * Crit defaults are near-white (240, 240, 240) for the first color and light blue (120, 220,
     * 255) for the second.
     */
    public int critRed = 240, critGreen = 240, critBlue = 240, critAlpha = 255;
    public int critRed2 = 120, critGreen2 = 220, critBlue2 = 255, critAlpha2 = 255;
    public double critScaleFactor = 100;
    public boolean alwaysShowSharpnessParticle = false;

    // Scoreboard Tweaks
    public boolean scoreboardTweaksEnabled = false;
    public boolean scoreboardHide = false;
    public boolean scoreboardTransparentBg = true;
    public float scoreboardTransparency = 0.5f;

    // Kill Effect
    public boolean killEffectEnabled = false;
    /**
     * The style is chosen by a string; "totem" is the default.
     */
    public String killEffectStyle = "totem";
    public boolean tntExplosionParticles = false;

    // Hand Transform
    public boolean handTransformEnabled = false;
    public double handX = 0, handY = 0, handZ = 0;
    public double handScale = 1.0;
    public double handScaleX = 1.0, handScaleY = 1.0, handScaleZ = 1.0;

    // Custom particle colors (r,g,b,a normalized floats)
    public boolean customTotemParticleEnabled = false;
    /**
     * Index 0 is red through index 3 alpha, matching how the custom particles panel reads and
     * passes rgba; the default is opaque green.
     */
    public float[] customTotemColor = {0.2f, 0.8f, 0.2f, 1.0f};
    public boolean customCritParticleEnabled = false;
    /**
     * Same layout as customTotemColor; the default is opaque red.
     */
    public float[] customCritColor = {0.8f, 0.2f, 0.2f, 1.0f};

    // Custom Resolution
    public List<String> customResolutions = new ArrayList<>();

    // Name Tweaks
    public boolean nameTweaksEnabled = false;
    public boolean nameTagPing = false;
    public boolean nameTagPingColour = false;
    public boolean nameInF5 = false;

    // Resource Pack Bypass
    public boolean resourcePackBypassEnabled = false;

    // View Model Changer
    public boolean viewModelChangerEnabled = false;
    /**
     * Position, rotation and scale each have their own flag gating a float triple; scale defaults
     * to 1.0 and the other two to 0.
     */
    public boolean vmPosition = false;
    public float vmPosX = 0.0f, vmPosY = 0.0f, vmPosZ = 0.0f;
    public boolean vmRotation = false;
    public float vmRotX = 0.0f, vmRotY = 0.0f, vmRotZ = 0.0f;
    public boolean vmScale = false;
    public float vmScaleX = 1.0f, vmScaleY = 1.0f, vmScaleZ = 1.0f;
    public boolean vmChangeSwing = false;
}
