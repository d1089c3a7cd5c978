package net.minecraft.util;

/** Stand-in for Minecraft 1.16.5's SoundCategory, not its code: the one category the mod plays in. */
public enum SoundCategory {
	PLAYERS
}
