package net.minecraft.client.gui.widget.button;

import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

/** Stand-in for Minecraft 1.16.5's Button, not its code: a widget that runs its action when clicked. */
public class Button extends Widget {
	public interface IPressable {
		/** onPress */
		void func_230930_b_(Button button);
	}

	protected final IPressable field_230697_t_;

	public Button(int x, int y, int width, int height, ITextComponent title, IPressable pressedAction) {
		super(x, y, width, height, title);
		this.field_230697_t_ = pressedAction;
	}

	@Override
	public void func_230982_a_(double mouseX, double mouseY) {
		field_230697_t_.func_230930_b_(this);
	}
}
