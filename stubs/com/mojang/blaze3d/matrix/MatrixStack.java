package com.mojang.blaze3d.matrix;

/**
 * Stand-in for Minecraft 1.16.5's MatrixStack, not its code: only the translation that a container screen's foreground
 * layer is drawn under.
 */
public class MatrixStack {
	public double x, y;

	/** translate */
	public void func_227861_a_(double x, double y, double z) {
		this.x += x;
		this.y += y;
	}
}
