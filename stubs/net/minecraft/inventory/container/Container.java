package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;

/** Stand-in for Minecraft 1.16.5's Container, not its code: an open window, of its type, on either side. */
public abstract class Container {
	private final ContainerType<?> containerType;

	protected Container(ContainerType<?> type, int id) {
		this.containerType = type;
	}

	/** getType */
	public ContainerType<?> func_216957_a() {
		return containerType;
	}

	/** canInteractWith */
	public abstract boolean func_75145_c(PlayerEntity playerIn);
}
