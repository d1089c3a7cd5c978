package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

/** Stand-in for Forge 36's FMLCommonSetupEvent, not its code: posted on the mod bus after the registries, on both sides. */
public class FMLCommonSetupEvent extends Event {
}
