package net.minecraftforge.fml.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;

/** Stand-in for Forge 36's PacketDistributor, not its code: which players a message from the server goes to. */
public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>();
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>();

	public static class PacketTarget {
		public final Predicate<ServerPlayerEntity> players;

		PacketTarget(Predicate<ServerPlayerEntity> players) {
			this.players = players;
		}
	}

	/** The one player supplied. */
	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(player -> player == input.get());
	}

	/** Every player. */
	public PacketTarget noArg() {
		return new PacketTarget(player -> true);
	}
}
