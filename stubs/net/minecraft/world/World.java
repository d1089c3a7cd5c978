package net.minecraft.world;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

/** Stand-in for Minecraft 1.16.5's World, not its code: one side's world, which prints each sound it plays. */
public abstract class World implements IWorld {
	public final boolean field_72995_K;

	protected World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	/** playSound: on the server, heard by the players near the position. */
	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {
		System.out.println("sound " + soundIn + " at " + pos + " in " + category + ", volume " + volume + ", pitch " + pitch
				+ (field_72995_K ? " (client)" : " (server)"));
	}

	/** playSound: on the client, at the position. */
	public void func_184134_a(double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
		func_184133_a(null, new BlockPos(x, y, z), soundIn, category, volume, pitch);
	}
}
