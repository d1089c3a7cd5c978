package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.INBT;

/** Stand-in for Forge 36's ICapabilitySerializable, not its code: a capability provider that is saved with its object. */
public interface ICapabilitySerializable<T extends INBT> extends ICapabilityProvider {
	T serializeNBT();

	void deserializeNBT(T nbt);
}
