package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

/** Stand-in for Forge 36's GenericEvent, not its code: an event that listeners also pick by its type argument. */
public class GenericEvent<T> extends Event {
	private final Class<T> type;

	public GenericEvent(Class<T> type) {
		this.type = type;
	}

	public Type getGenericType() {
		return type;
	}
}
