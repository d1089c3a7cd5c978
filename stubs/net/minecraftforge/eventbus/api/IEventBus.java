package net.minecraftforge.eventbus.api;

/** Stand-in for Forge 36's IEventBus, not its code. */
public interface IEventBus {
	/** Adds each public @SubscribeEvent method of the object as a listener for the type of its one parameter. */
	void register(Object target);

	void post(Event event);
}
