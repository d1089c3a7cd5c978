package net.minecraft.world.storage;

import net.minecraft.nbt.CompoundNBT;

/** Stand-in for Minecraft 1.16.5's WorldSavedData, not its code: data a world keeps under a name. */
public abstract class WorldSavedData {
	public WorldSavedData(String name) {
	}

	/** read */
	public abstract void func_76184_a(CompoundNBT nbt);

	/** write */
	public abstract CompoundNBT func_189551_b(CompoundNBT compound);

	/** markDirty: the game then saves it with the world; no world is saved to disk here. */
	public void func_76185_a() {
	}
}
