package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

/**
 * Stand-in for Minecraft 1.16.5's Entity, not its code: an entity in one side's world, standing at the spawn point,
 * with the capabilities that AttachCapabilitiesEvent gave it when it was made.
 */
public abstract class Entity {
	public World field_70170_p;
	private final List<ICapabilityProvider> capabilities;

	public Entity(World worldIn) {
		this.field_70170_p = worldIn;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = new ArrayList<>(event.getCapabilities().values());
	}

	/** getPosition */
	public BlockPos func_233580_cy_() {
		return new BlockPos(0, 64, 0);
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> instance = provider.getCapability(cap, side);
			if (instance.isPresent())
				return instance;
		}
		return LazyOptional.empty();
	}
}
