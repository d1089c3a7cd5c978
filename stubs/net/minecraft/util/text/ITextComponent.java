package net.minecraft.util.text;

/** Stand-in for Minecraft 1.16.5's ITextComponent, not its code: a text with its plain string. */
public interface ITextComponent {
	String getString();
}
