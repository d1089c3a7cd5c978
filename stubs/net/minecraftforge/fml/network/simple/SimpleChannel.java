/*
 * The message index is written as a whole int, where Forge writes one discriminator byte.
 */
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * Stand-in for Forge 36's SimpleChannel, not its code: a message is encoded into a PacketBuffer behind its index when
 * it is sent, then decoded and handled at the next tick on the other side.
 */
public class SimpleChannel {
	private static class MessageType<MSG> {
		final int index;
		final BiConsumer<MSG, PacketBuffer> encoder;
		final Function<PacketBuffer, MSG> decoder;
		final BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer;

		MessageType(int index, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
				BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer) {
			this.index = index;
			this.encoder = encoder;
			this.decoder = decoder;
			this.consumer = consumer;
		}

		void handle(PacketBuffer buffer, ServerPlayerEntity sender) {
			NetworkEvent.Context context = new NetworkEvent.Context(sender);
			consumer.accept(decoder.apply(buffer), () -> context);
		}
	}

	private final Map<Class<?>, MessageType<?>> byClass = new HashMap<>();
	private final Map<Integer, MessageType<?>> byIndex = new HashMap<>();

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		MessageType<MSG> type = new MessageType<>(index, encoder, decoder, messageConsumer);
		byClass.put(messageType, type);
		byIndex.put(index, type);
	}

	public <MSG> void sendToServer(MSG message) {
		PacketBuffer buffer = encode(message);
		NetworkManager.sendToServer(sender -> decode(buffer, sender));
	}

	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		PacketBuffer buffer = encode(message);
		NetworkManager.sendToClient(target.players, () -> decode(buffer, null));
	}

	@SuppressWarnings("unchecked")
	private <MSG> PacketBuffer encode(MSG message) {
		MessageType<MSG> type = (MessageType<MSG>) byClass.get(message.getClass());
		if (type == null)
			throw new IllegalArgumentException("Invalid message " + message.getClass().getName());
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer()).writeInt(type.index);
		type.encoder.accept(message, buffer);
		return buffer;
	}

	private void decode(PacketBuffer buffer, ServerPlayerEntity sender) {
		// An index with no registered type throws NullPointerException here, where Forge logs the
		// unknown discriminator and drops the packet.
		byIndex.get(buffer.readInt()).handle(buffer, sender);
	}
}
