package net.minecraft.util;

/**
 * Stand-in for Minecraft 1.16.5's Direction, not its code: the mod only ever passes null for a capability's side, so
 * no direction is needed.
 */
public enum Direction {
}
