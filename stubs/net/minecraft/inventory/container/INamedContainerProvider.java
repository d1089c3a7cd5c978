package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

/** Stand-in for Minecraft 1.16.5's INamedContainerProvider, not its code: what opens a window on the server. */
public interface INamedContainerProvider {
	/** getDisplayName */
	ITextComponent func_145748_c_();

	Container createMenu(int id, PlayerInventory inventory, PlayerEntity player);
}
