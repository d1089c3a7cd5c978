package net.minecraftforge.api.distmarker;

/** Stand-in for Forge 36's Dist, not its code. */
public enum Dist {
	CLIENT, DEDICATED_SERVER
}
