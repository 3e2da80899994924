package com.gartelix.mixin;

import net.minecraft.class_315;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_315.class)
public class GameOptionsMixin {

}
