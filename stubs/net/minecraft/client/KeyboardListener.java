package net.minecraft.client;

/** Stand-in for Minecraft 1.16.5's KeyboardListener, not its code: whether held keys repeat. */
public class KeyboardListener {
	public boolean repeatEventsEnabled;

	/** enableRepeatEvents */
	public void func_197967_a(boolean repeatEvents) {
		this.repeatEventsEnabled = repeatEvents;
	}
}
