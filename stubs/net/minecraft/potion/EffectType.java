package net.minecraft.potion;

/** Stand-in for Minecraft 1.16.5's EffectType, not its code. */
public enum EffectType {
	BENEFICIAL
}
