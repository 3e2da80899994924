/*
 * Declares two lvr$-prefixed methods, one applying a color and one updating hit colors.
 */
package com.gartelix.util;

public interface IOverlayTexture {
	void lvr$applyColor(int color);
	void lvr$updateHitColors();

}
