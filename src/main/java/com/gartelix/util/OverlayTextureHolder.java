package com.gartelix.util;

/**
 * Holder class to store the {@link IOverlayTexture} instance.
 */
public final class OverlayTextureHolder {

	private OverlayTextureHolder() {}

	/**
	 * Null until something assigns it; callers must check before use.
	 */
	public static IOverlayTexture instance = null;
}
