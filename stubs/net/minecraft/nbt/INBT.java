package net.minecraft.nbt;

/** Stand-in for Minecraft 1.16.5's INBT, not its code: a named binary tag. */
public interface INBT {
}
