package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.registries.ForgeRegistry;

/** Stand-in for Forge 36's RegistryEvent, not its code. */
public class RegistryEvent {
	/** Posted on the mod bus once for each registry, for the mod to register its entries. */
	public static class Register<T extends net.minecraftforge.registries.ForgeRegistryEntry<T>> extends GenericEvent<T> {
		private final ForgeRegistry<T> registry;

		public Register(Class<T> type, ForgeRegistry<T> registry) {
			super(type);
			this.registry = registry;
		}

		public ForgeRegistry<T> getRegistry() {
			return registry;
		}
	}
}
