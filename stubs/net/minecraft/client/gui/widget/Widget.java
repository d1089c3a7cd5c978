package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.text.ITextComponent;

/** Stand-in for Minecraft 1.16.5's Widget, not its code: a labelled rectangle that is drawn and clicked. */
public abstract class Widget {
	public int field_230690_l_, field_230691_m_;
	protected int field_230688_j_, field_230689_k_;
	private final ITextComponent message;
	public boolean field_230693_o_ = true;
	public boolean field_230694_p_ = true;

	public Widget(int x, int y, int width, int height, ITextComponent title) {
		this.field_230690_l_ = x;
		this.field_230691_m_ = y;
		this.field_230688_j_ = width;
		this.field_230689_k_ = height;
		this.message = title;
	}

	/** render */
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		// Prints the label and bounds, where Minecraft draws the widget on screen.
		if (field_230694_p_)
			System.out.println("button \"" + message.getString() + "\" at (" + field_230690_l_ + ", " + field_230691_m_ + ") " + field_230688_j_ + "x"
					+ field_230689_k_);
	}

	/** mouseClicked: a left click inside an active, visible widget. */
	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		if (field_230693_o_ && field_230694_p_ && button == 0 && mouseX >= field_230690_l_ && mouseY >= field_230691_m_
				&& mouseX < field_230690_l_ + field_230688_j_ && mouseY < field_230691_m_ + field_230689_k_) {
			// No press sound plays here, where Minecraft plays one before onClick.
			func_230982_a_(mouseX, mouseY);
			return true;
		}
		return false;
	}

	/** onClick */
	public void func_230982_a_(double mouseX, double mouseY) {
	}

	/** getMessage */
	public ITextComponent func_230458_i_() {
		return message;
	}

	/** getWidth */
	public int func_230998_h_() {
		return field_230688_j_;
	}

	public int getHeight() {
		return field_230689_k_;
	}
}
