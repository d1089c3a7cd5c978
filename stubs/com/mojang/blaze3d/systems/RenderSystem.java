package com.mojang.blaze3d.systems;

/**
 * Stand-in for Minecraft 1.16.5's RenderSystem, not its code: there is no GL context here, so the colour and blend
 * state calls change nothing that is printed.
 */
public class RenderSystem {
	public static void color4f(float red, float green, float blue, float alpha) {
	}

	public static void enableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void disableBlend() {
	}
}
