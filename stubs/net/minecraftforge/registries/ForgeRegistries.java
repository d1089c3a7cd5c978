package net.minecraftforge.registries;

import net.minecraft.inventory.container.ContainerType;
import net.minecraft.potion.Effect;
import net.minecraft.util.SoundEvent;

/** Stand-in for Forge 36's ForgeRegistries, not its code: the registries the mod registers into. */
public class ForgeRegistries {
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>();
	public static final ForgeRegistry<Effect> POTIONS = new ForgeRegistry<>();
	public static final ForgeRegistry<ContainerType<?>> CONTAINERS = new ForgeRegistry<>();
}
