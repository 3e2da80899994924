package com.gartelix;

import com.gartelix.gui.LVRScreen;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

/**
 * ModMenu integration - makes LVR accessible from the mod menu
 */
public class LVRModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> new LVRScreen(parent);
    }
}
