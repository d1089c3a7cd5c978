package net.minecraft.client.world;

import net.minecraft.world.World;

/** Stand-in for Minecraft 1.16.5's ClientWorld, not its code: the client's copy of the world. */
public class ClientWorld extends World {
	public ClientWorld() {
		super(true);
	}
}
