package net.minecraft.entity;

import java.util.Map;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

/**
 * Stand-in for Minecraft 1.16.5's Entity, not its code: an entity in one side's world, standing at the spawn point,
 * with the capabilities that AttachCapabilitiesEvent gave it when it was made; the serializable ones are saved with it.
 */
public abstract class Entity {
	public World field_70170_p;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;

	public Entity(World worldIn) {
		this.field_70170_p = worldIn;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = event.getCapabilities();
	}

	/** getPosition */
	public BlockPos func_233580_cy_() {
		return new BlockPos(0, 64, 0);
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> instance = provider.getCapability(cap, side);
			if (instance.isPresent())
				return instance;
		}
		return LazyOptional.empty();
	}

	/** writeWithoutTypeId: what is saved of the entity, here its capabilities under "ForgeCaps". */
	public CompoundNBT func_189511_e(CompoundNBT compound) {
		CompoundNBT caps = new CompoundNBT();
		capabilities.forEach((key, provider) -> {
			if (provider instanceof ICapabilitySerializable)
				caps.tagMap.put(key.toString(), ((ICapabilitySerializable<?>) provider).serializeNBT());
		});
		compound.tagMap.put("ForgeCaps", caps);
		return compound;
	}

	/** read: loads what func_189511_e saved. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void func_70020_e(CompoundNBT compound) {
		CompoundNBT caps = (CompoundNBT) compound.tagMap.getOrDefault("ForgeCaps", new CompoundNBT());
		capabilities.forEach((key, provider) -> {
			if (provider instanceof ICapabilitySerializable && caps.tagMap.containsKey(key.toString()))
				((ICapabilitySerializable) provider).deserializeNBT((INBT) caps.tagMap.get(key.toString()));
		});
	}
}
