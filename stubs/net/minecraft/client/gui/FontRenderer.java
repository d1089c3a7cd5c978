package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

/** Stand-in for Minecraft 1.16.5's FontRenderer, not its code: prints each string drawn, where and in which colour. */
public class FontRenderer {
	/** drawString */
	public void func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int color) {
		System.out.println("text \"" + text + "\" at (" + (int) (x + matrixStack.x) + ", " + (int) (y + matrixStack.y) + ") colour "
				+ String.format("#%08X", color));
	}
}
