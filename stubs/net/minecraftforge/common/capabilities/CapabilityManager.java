package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stand-in for Forge 36's CapabilityManager, not its code: registering a capability type sets each @CapabilityInject
 * field of that type that the loader found in the mods.
 */
public enum CapabilityManager {
	INSTANCE;

	private final List<Field> injections = new ArrayList<>();

	/** The loader hands in the @CapabilityInject fields its scan of the mods' classes found. */
	public void injectCapabilities(List<Field> fields) {
		injections.addAll(fields);
	}

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		Capability<T> capability = new Capability<>(factory);
		for (Field field : injections) {
			if (field.getAnnotation(CapabilityInject.class).value() != type)
				continue;
			try {
				field.setAccessible(true);
				field.set(null, capability);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
