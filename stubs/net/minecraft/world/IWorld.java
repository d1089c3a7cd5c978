package net.minecraft.world;

/** Stand-in for Minecraft 1.16.5's IWorld, not its code. */
public interface IWorld {
	/** isRemote: true on the client's world. */
	boolean func_201670_d();
}
