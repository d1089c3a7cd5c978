package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.16.5's PlayerEntity, not its code: a player and the window it has open, if any. */
public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	/** openContainer: null while no window is open. */
	public Container field_71070_bA;

	public PlayerEntity(World worldIn) {
		super(worldIn);
	}

	/** closeScreen */
	public void func_71053_j() {
		this.field_71070_bA = null;
	}
}
