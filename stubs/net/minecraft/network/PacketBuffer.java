package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

/** Stand-in for Minecraft 1.16.5's PacketBuffer, not its code: the reads and writes the mod uses, over a netty buffer. */
public class PacketBuffer {
	private final ByteBuf buf;

	public PacketBuffer(ByteBuf wrapped) {
		this.buf = wrapped;
	}

	public PacketBuffer writeInt(int value) {
		buf.writeInt(value);
		return this;
	}

	public int readInt() {
		return buf.readInt();
	}

	/** writeBlockPos */
	public PacketBuffer func_179255_a(BlockPos pos) {
		// Three ints here, where Minecraft writes one packed long.
		return writeInt(pos.func_177958_n()).writeInt(pos.func_177956_o()).writeInt(pos.func_177952_p());
	}

	/** readBlockPos */
	public BlockPos func_179259_c() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	/** writeString */
	public PacketBuffer func_180714_a(String string) {
		byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
		// A four-byte length with no cap checked, where Minecraft writes a VarInt and rejects
		// overlong strings.
		writeInt(bytes.length);
		buf.writeBytes(bytes);
		return this;
	}

	/** readString */
	public String func_218666_n() {
		byte[] bytes = new byte[readInt()];
		buf.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	/** writeCompoundTag: each entry as its name, a type letter and its value. */
	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		// This stub's own layout, not Minecraft's binary NBT format.
		writeInt(nbt.tagMap.size());
		for (Map.Entry<String, Object> entry : nbt.tagMap.entrySet()) {
			func_180714_a(entry.getKey());
			Object value = entry.getValue();
			if (value instanceof Double)
				func_180714_a("d").buf.writeDouble((Double) value);
			else if (value instanceof Boolean)
				func_180714_a("b").buf.writeBoolean((Boolean) value);
			else
				func_180714_a("s").func_180714_a((String) value);
		}
		return this;
	}

	/** readCompoundTag */
	public CompoundNBT func_150793_b() {
		CompoundNBT nbt = new CompoundNBT();
		for (int count = readInt(); count > 0; count--) {
			String key = func_218666_n();
			String type = func_218666_n();
			if (type.equals("d"))
				nbt.func_74780_a(key, buf.readDouble());
			else if (type.equals("b"))
				nbt.func_74757_a(key, buf.readBoolean());
			else
				nbt.func_74778_a(key, func_218666_n());
		}
		return nbt;
	}
}
