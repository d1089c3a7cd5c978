package net.minecraft.util.text;

/** Stand-in for Minecraft 1.16.5's StringTextComponent, not its code: a literal text. */
public class StringTextComponent implements ITextComponent {
	private final String text;

	public StringTextComponent(String msg) {
		this.text = msg;
	}

	@Override
	public String getString() {
		return text;
	}
}
