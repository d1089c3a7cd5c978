package net.minecraft.client.gui.widget.button;

import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

/** Stand-in for Minecraft 1.16.5's CheckboxButton, not its code: a ticked or unticked box. */
public class CheckboxButton extends Widget {
	private final boolean checked;

	public CheckboxButton(int x, int y, int width, int height, ITextComponent title, boolean checked) {
		super(x, y, width, height, title);
		this.checked = checked;
	}

	/** isChecked */
	public boolean func_212942_a() {
		return checked;
	}
}
