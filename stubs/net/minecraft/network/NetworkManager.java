package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.entity.player.ServerPlayerEntity;

/**
 * Stand-in for Minecraft 1.16.5's NetworkManager, not its code: the one connection between the client and its player
 * on the server, both in this process. What either side sends waits here and is handled at the next tick, in the
 * order sent: first what the server receives, then what the client receives, the server's answers included.
 */
public class NetworkManager {
	private static ServerPlayerEntity player;
	private static final List<Consumer<ServerPlayerEntity>> toServer = new ArrayList<>();
	private static final List<Runnable> toClient = new ArrayList<>();

	/** Logs the client in as this player on the server, with nothing in flight. */
	public static void connect(ServerPlayerEntity serverPlayer) {
		player = serverPlayer;
		toServer.clear();
		toClient.clear();
	}

	/** A packet from the client, handled on the server with the player who sent it. */
	public static void sendToServer(Consumer<ServerPlayerEntity> packet) {
		toServer.add(packet);
	}

	/** A packet from the server to the players it names; the connected client gets it if its player is one. */
	public static void sendToClient(Predicate<ServerPlayerEntity> players, Runnable packet) {
		if (players.test(player))
			toClient.add(packet);
	}

	public static void sendToClient(ServerPlayerEntity target, Runnable packet) {
		sendToClient(target::equals, packet);
	}

	/** One tick of the game: the server handles what it was sent, then the client. */
	public static void tick() {
		List<Consumer<ServerPlayerEntity>> serverPackets = new ArrayList<>(toServer);
		toServer.clear();
		serverPackets.forEach(packet -> packet.accept(player));
		List<Runnable> clientPackets = new ArrayList<>(toClient);
		toClient.clear();
		clientPackets.forEach(Runnable::run);
	}
}
