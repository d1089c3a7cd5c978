/*
 * Client-side container screen that shows a fixed three-column information page in the same layout
 * as the other info windows. It draws three overlapping stone tablet panels, writes hard-coded
 * text at fixed coordinates, and adds two buttons. The constructor copies the container's world,
 * x, y and z position and entity, and both button handlers capture them. Each press sends
 * OrcInfoGUIGui.ButtonPressedMessage with the button's index to the server and also runs
 * handleButtonAction locally. Setup calls func_197967_a(true) and closing calls
 * func_197967_a(false), so the two calls come in pairs.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class OrcInfoGUIGuiWindow extends ContainerScreen<OrcInfoGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	public OrcInfoGUIGuiWindow(OrcInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These values are 176 by 166. The panels reach from 119 left of field_147003_i to 283
		// right of it, well beyond that size.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	/**
	 * This shares the very map object held in OrcInfoGUIGui.guistate rather than copying it.
	 */
	private static final HashMap guistate = OrcInfoGUIGui.guistate;

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The calls run in this fixed order, so the output of func_230459_a_ lies over the rest of
		// the frame.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// The colour is reset and blending is turned on for the tablet draws, then turned off at
		// the end so later drawing is not affected.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// Each draw copies the full 151 by 200 texture unscaled. Starts at 132, 6 and -119 make
		// neighbouring panels overlap by 25 and 26 pixels.
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// For key code 256 the screen calls func_71053_j on the player and returns true, so the
		// super handler never handles that key.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Columns start at x -110, 33 and 159, and rows are 9 apart, so a new line goes at the
		// next multiple of 9 after -2. Because placement comes only from the coordinates, the
		// calls appear in no particular order.
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 54, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 176, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Orc also has 24 hp,", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Orc's basic attacks", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " deals ", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Orc consumes", 159, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " all its rage healing ", 159, 16, -16777216);
		// This fragment and the ones at x 159 and 184 form one row at y 25: " for ", then "1 (+
		// 10%)" in its own colour, then " hp" at 231. Moving one of them means moving the others.
		this.field_230712_o_.func_238421_b_(ms, " hp", 231, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown: ", 33, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -2, -16777216);
		// The right column's cooldown label is at y 70 and its value at 79. The middle column uses
		// 79 and 88 instead.
		this.field_230712_o_.func_238421_b_(ms, " 520 ticks", 159, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Battle Fury", -74, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Orckish Rage", 60, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Rageful Sustain", 181, -11, -16750951);
		this.field_230712_o_.func_238421_b_(ms, " Orc's current Rage", 159, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " for ", 159, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " scaling with the", 159, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Orc becomes", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " enraged, gaining ", 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown: ", 159, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 2400 ticks", 33, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " immortality and", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " while healing", 33, 43, -16777216);
		// This fragment sits at x 105 on the same row as " while healing" at 33, so it reads as
		// part of that line in a separate colour.
		this.field_230712_o_.func_238421_b_(ms, " (10%)", 105, 43, -14839719);
		this.field_230712_o_.func_238421_b_(ms, " of the users", 33, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " max-health back.", 33, 61, -16777216);
		// At y 61 three pieces share one row: " deals " at -110, this coloured value at -79, and
		// "damage" at -29.
		this.field_230712_o_.func_238421_b_(ms, " 1 (+ 5%)", -79, 61, -3268575);
		this.field_230712_o_.func_238421_b_(ms, "damage", -29, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " scaling with the Orc's ", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " current Rage level.", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " which is equal to 12 ", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "1 (+ 10%)", 184, 25, -3268575);
		this.field_230712_o_.func_238421_b_(ms, " level.", 159, 52, -16777216);
		// The label starts at x -107, 3 pixels right of the 9-wide "^" button that spans
		// -119..-110, with its top at y 151.
		this.field_230712_o_.func_238421_b_(ms, "How does Rage work?", -107, 155, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Passive:", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " hearts.", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Speed I for 5 sec", 33, 34, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// This undoes the func_197967_a(true) call made during setup.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// Buttons are added each time this runs, and their positions come from field_147003_i and
		// field_147009_r at that moment.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20,
				new StringTextComponent("< Back"), e -> {
					// Index 0 goes to the server, and the same action runs locally with the
					// captured position.
					CreracesMod.PACKET_HANDLER.sendToServer(new OrcInfoGUIGui.ButtonPressedMessage(0, x, y, z));
					OrcInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
				}));
		// The "^" button has no condition. Every click sends index 1 and runs the matching local
		// action.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 151, 9, 20,
				new StringTextComponent("^"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new OrcInfoGUIGui.ButtonPressedMessage(1, x, y, z));
					OrcInfoGUIGui.handleButtonAction(entity, 1, x, y, z);
				}));
	}
}
