package net.minecraftforge.fml.network;

import net.minecraft.entity.player.ServerPlayerEntity;

/** Stand-in for Forge 36's NetworkEvent, not its code. */
public class NetworkEvent {
	/** Where a message is handled: on the server, with the player who sent it; on the client, with none. */
	public static class Context {
		private final ServerPlayerEntity sender;

		public Context(ServerPlayerEntity sender) {
			this.sender = sender;
		}

		/** Runs the work on the side's main thread, which here is the tick that handles the message. */
		public void enqueueWork(Runnable runnable) {
			runnable.run();
		}

		public ServerPlayerEntity getSender() {
			return sender;
		}

		public void setPacketHandled(boolean packetHandled) {
		}
	}
}
