package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** Stand-in for Minecraft 1.16.5's TextureManager, not its code: the texture bound for the next blit. */
public class TextureManager {
	public ResourceLocation bound;

	/** bindTexture */
	public void func_110577_a(ResourceLocation resource) {
		this.bound = resource;
	}
}
