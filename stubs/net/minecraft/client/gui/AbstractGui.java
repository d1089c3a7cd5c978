package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

/** Stand-in for Minecraft 1.16.5's AbstractGui, not its code: prints each blit of the bound texture. */
public abstract class AbstractGui {
	/** blit: marks the texture missing when assets/<namespace>/<path> is not on the classpath. */
	public static void func_238463_a_(MatrixStack matrixStack, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth,
			int textureHeight) {
		ResourceLocation texture = Minecraft.func_71410_x().func_110434_K().bound;
		boolean found = texture != null
				&& AbstractGui.class.getClassLoader().getResource("assets/" + texture.func_110624_b() + "/" + texture.func_110623_a()) != null;
		System.out.println("blit " + texture + " " + width + "x" + height + " at (" + (int) (x + matrixStack.x) + ", " + (int) (y + matrixStack.y) + ")"
				+ (found ? "" : " MISSING"));
	}
}
