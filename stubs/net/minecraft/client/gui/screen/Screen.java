package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

/** Stand-in for Minecraft 1.16.5's Screen, not its code: a screen's buttons, layout, drawing, clicks and keys. */
public abstract class Screen extends AbstractGui {
	/** buttons, in the order they were added */
	public final List<Widget> field_230710_m_ = new ArrayList<>();
	public Minecraft field_230706_i_;
	protected FontRenderer field_230712_o_;
	public int field_230708_k_, field_230709_l_;

	protected Screen(ITextComponent titleIn) {
	}

	/** init: takes the window's size and lays the screen out anew. */
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		this.field_230706_i_ = minecraft;
		this.field_230712_o_ = minecraft.field_71466_p;
		this.field_230708_k_ = width;
		this.field_230709_l_ = height;
		this.field_230710_m_.clear();
		this.func_231160_c_();
	}

	/** init */
	protected void func_231160_c_() {
	}

	/** addButton */
	protected <T extends Widget> T func_230480_a_(T button) {
		field_230710_m_.add(button);
		return button;
	}

	/** render: draws the buttons. */
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		for (Widget button : field_230710_m_)
			button.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
	}

	/** renderBackground: the darkened world behind a screen, which is not printed. */
	public void func_230446_a_(MatrixStack matrixStack) {
	}

	/** mouseClicked: the first button under the mouse takes the click. */
	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		for (Widget widget : field_230710_m_)
			if (widget.func_231044_a_(mouseX, mouseY, button))
				return true;
		return false;
	}

	/** keyPressed */
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		return false;
	}

	/** tick */
	public void func_231023_e_() {
	}

	/** onClose */
	public void func_231164_f_() {
	}
}
