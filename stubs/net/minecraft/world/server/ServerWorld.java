package net.minecraft.world.server;

import net.minecraft.world.World;
import net.minecraft.world.storage.DimensionSavedDataManager;

/** Stand-in for Minecraft 1.16.5's ServerWorld, not its code: the server's world and its saved data. */
public class ServerWorld extends World {
	private final DimensionSavedDataManager savedData = new DimensionSavedDataManager();

	public ServerWorld() {
		super(false);
	}

	/** getSavedData */
	public DimensionSavedDataManager func_217481_x() {
		return savedData;
	}
}
