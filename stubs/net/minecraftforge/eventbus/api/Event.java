package net.minecraftforge.eventbus.api;

/** Stand-in for Forge 36's Event, not its code: what an event bus posts. */
public class Event {
}
