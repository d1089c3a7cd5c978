package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistryEntry;

/** Stand-in for Minecraft 1.16.5's Effect, not its code: a status effect that the registry holds. */
public class Effect extends ForgeRegistryEntry<Effect> {
	protected Effect(EffectType typeIn, int liquidColorIn) {
	}
}
