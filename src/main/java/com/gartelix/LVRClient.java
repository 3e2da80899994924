/*
 * Client entry point that stores itself in a static INSTANCE, loads saved configuration, registers
 * shaders, then builds one object per feature module and exposes each as a public field that other
 * code, such as the settings panels, reaches through getInstance(). It then registers an
 * end-of-tick handler that polls the Right Control key and a configurable chat toggle key, acting
 * only on the tick a key goes down, and runs per-tick work for FullBright and KillEffect. A HUD
 * callback draws the FPS display. Because every module field is assigned before either callback is
 * registered, the callbacks read those fields without null checks, while getInstance() returns
 * null until onInitializeClient has run.
 */
package com.gartelix;

import com.gartelix.config.ConfigManager;
import com.gartelix.gui.LVRScreen;
import com.gartelix.modules.AspectRatio;
import com.gartelix.modules.ChatHistoryCleaner;
import com.gartelix.modules.ChatToggle;
import com.gartelix.modules.CustomParticles;
import com.gartelix.modules.CustomResolution;
import com.gartelix.modules.DropSettings;
import com.gartelix.modules.FpsDisplay;
import com.gartelix.modules.FullBright;
import com.gartelix.modules.HandTransform;
import com.gartelix.modules.HiddenElytra;
import com.gartelix.modules.HitColor;
import com.gartelix.modules.HitboxModule;
import com.gartelix.modules.KillEffect;
import com.gartelix.modules.LowFire;
import com.gartelix.modules.NameTweaks;
import com.gartelix.modules.NickHider;
import com.gartelix.modules.NoEffectIcons;
import com.gartelix.modules.ResourcePackBypass;
import com.gartelix.modules.ScoreboardTweaks;
import com.gartelix.modules.SwingSpeed;
import com.gartelix.modules.TimeChanger;
import com.gartelix.modules.ViewModelChanger;
import com.gartelix.modules.ViewModelModule;
import com.gartelix.render.LVRShaders;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LVRClient implements ClientModInitializer {

    public static final String MOD_ID = "lvr";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * Set once, at the start of onInitializeClient; getInstance() returns null before that call.
     */
    public static LVRClient INSTANCE;

    // All module instances accessible globally
    public DropSettings dropSettings;
    public SwingSpeed swingSpeed;
    public NickHider nickHider;
    public HitboxModule hitbox;
    public HitColor hitColor;
    public FpsDisplay fpsDisplay;
    public NoEffectIcons noEffectIcons;
    public LowFire lowFire;
    public HiddenElytra hiddenElytra;
    public FullBright fullBright;
    public ViewModelModule viewModel;
    public ChatHistoryCleaner chatHistoryCleaner;
    public ScoreboardTweaks scoreboardTweaks;
    public KillEffect killEffect;
    public HandTransform handTransform;
    public CustomParticles customParticles;
    public AspectRatio aspectRatio;
    public ChatToggle chatToggle;
    public TimeChanger timeChanger;
    public CustomResolution customResolution;
    public NameTweaks nameTweaks;
    public ResourcePackBypass resourcePackBypass;
    public ViewModelChanger viewModelChanger;

    /**
     * Right Control state from the previous tick, so the screen opens only on the up-to-down edge
     * and not on every tick the key is held.
     */
    private boolean rightCtrlPressed = false;
    /**
     * Previous polled state of the chat toggle key, used for the same edge detection; it is only
     * updated while a key is bound and client.field_1755 is null, so it keeps its last value while
     * polling is paused.
     */
    private boolean chatToggleKeyPressed = false;
    private boolean chatToggleKeyWasPressed = false;

    @Override
    public void onInitializeClient() {
        // Assigned before anything else so that code reached from the calls below can already use
        // getInstance().
        INSTANCE = this;

        LOGGER.info("LVR initialized! Let's dominate.");

        // Load saved configuration
        ConfigManager.load();

        // Register render shaders
        LVRShaders.register();

        // Initialize all modules
        dropSettings = new DropSettings();
        swingSpeed = new SwingSpeed();
        nickHider = new NickHider();
        hitbox = new HitboxModule();
        hitColor = new HitColor();
        fpsDisplay = new FpsDisplay();
        noEffectIcons = new NoEffectIcons();
        lowFire = new LowFire();
        hiddenElytra = new HiddenElytra();
        fullBright = new FullBright();
        viewModel = new ViewModelModule();
        chatHistoryCleaner = new ChatHistoryCleaner();
        scoreboardTweaks = new ScoreboardTweaks();
        killEffect = new KillEffect();
        handTransform = new HandTransform();
        customParticles = new CustomParticles();
        aspectRatio = new AspectRatio();
        chatToggle = new ChatToggle();
        timeChanger = new TimeChanger();
        customResolution = new CustomResolution();
        nameTweaks = new NameTweaks();
        resourcePackBypass = new ResourcePackBypass();
        viewModelChanger = new ViewModelChanger();

        // Key binding: Right Control opens our GUI
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The key checks need the handle from method_22683().method_4490(), so the whole key
            // block is skipped while method_22683() returns null, but the module ticks below still
            // run.
            if (client.method_22683() != null) {
                boolean isPressed = class_3675.method_15987(
                        client.method_22683().method_4490(),
                        GLFW.GLFW_KEY_RIGHT_CONTROL
                );
                // Opens LVRScreen only when the key was up last tick and client.field_1755 is
                // null; holding the key for 40 ticks opens it once.
                if (isPressed && !rightCtrlPressed && client.field_1755 == null) {
                    client.method_1507(new LVRScreen());
                }
                // Updated every tick whether or not a screen was opened, so the key must be
                // released and pressed again to reopen.
                rightCtrlPressed = isPressed;

                // Chat toggle key check
                int ctKey = chatToggle.getToggleKey();
                // -1 is the unbound value, so no polling happens then; the key is also ignored
                // while client.field_1755 is non-null, which keeps typing from toggling chat.
                if (ctKey != -1 && client.field_1755 == null) {
                    boolean ctPressed = class_3675.method_15987(
                            client.method_22683().method_4490(),
                            ctKey
                    );
                    if (ctPressed && !chatToggleKeyPressed) {
                        // Flips the module's enabled state once per press edge.
                        chatToggle.setEnabled(!chatToggle.isEnabled());
                    }
                    chatToggleKeyPressed = ctPressed;
                }
            }

            // Handle per-tick module ticks
            fullBright.onTick(client);
            // Runs every client tick, even when the key block above was skipped.
            KillEffect.tick();
        });

        // HUD rendering for FPS display
        HudRenderCallback.EVENT.register((drawContext, tickDelta) -> {
            // The callback is not handed the client, so it is fetched from class_310.method_1551()
            // on each call.
            class_310 client = class_310.method_1551();
            fpsDisplay.render(drawContext, client);
        });

        LOGGER.info("LVR modules loaded successfully!");
    }

    public static LVRClient getInstance() {
        return INSTANCE;
    }
}
