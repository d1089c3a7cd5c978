/*
 * Client-only screen that shows a fixed information page built from three copies of one tablet
 * texture, a block of hard-coded caption text and two buttons. The constructor copies the world,
 * block position and player out of the DemonInfoGUIGui.GuiContainerMod container, and the button
 * callbacks later pass those copies along. Each button press sends a
 * DemonInfoGUIGui.ButtonPressedMessage to the server through CreracesMod.PACKET_HANDLER and also
 * runs DemonInfoGUIGui.handleButtonAction locally with the same id and coordinates. The ids 0 and
 * 1 used here must therefore match what that handler and message expect.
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

@OnlyIn(value = Dist.CLIENT)
public class DemonInfoGUIGuiWindow extends ContainerScreen<DemonInfoGUIGui.GuiContainerMod> {
	/**
	 * Copied once from the container in the constructor and never reassigned; the button lambdas
	 * read x, y, z and entity when they are clicked.
	 */
	private World world;
 	private int x, y, z;
 	private PlayerEntity entity;
 	 
 	/**
 	 * The assignment copies only the reference, so this is the same map object as
 	 * DemonInfoGUIGui.guistate, not a snapshot of it.
 	 */
 	private static final HashMap guistate = DemonInfoGUIGui.guistate;
 
 	public DemonInfoGUIGuiWindow(DemonInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
 		super(container, inventory, text);
 		this.world = container.world;
 		this.x = container.x; this.y = container.y; this.z = container.z;
 		this.entity = container.entity;
 		// The inherited fields get 176 and 166 in the constructor, before func_231158_b_ runs and
 		// places the buttons.
 		this.field_146999_f = 176;
 		this.field_147000_g = 166;
 	}
 
 	@Override
 	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
 		// The three calls run in this order every frame, so whatever a later call draws lands on
 		// top of the earlier ones; reordering them changes what covers what.
 		this.func_230446_a_(ms);
 		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
 
 		this.func_230459_a_(ms, mouseX, mouseY);
 	}
 
 	@Override
 	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
 		// RenderSystem state is global, so the colour is reset to full white, opaque and blending
 		// is turned on before drawing, then switched off again at the end so later drawing is not
 		// affected.
 		RenderSystem.color4f(1, 1, 1, 1);
 		RenderSystem.enableBlend();
 		RenderSystem.defaultBlendFunc();
 
 		// The same texture is bound before each of the three panels at x offsets -119, +6 and +132
 		// from field_147003_i, all 29 above field_147009_r; the starts are 125 and 126 apart while
 		// each panel is 151 wide, so neighbours overlap by 26 and 25 pixels.
 		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
 		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
 
 		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
 		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
 
 		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
 		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
 
 		RenderSystem.disableBlend();
 	}
 
 	@Override
 	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
 		// GLFW key code 256 is Escape; the player's func_71053_j is called and true is returned so
 		// the superclass does not also handle the key.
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
 		// Text forms three columns at x -110, 33 and 159, with headings at y -20 and subtitles at
 		// y -11; the last argument is a packed colour int, and the rain-and-water lines use a
 		// different value from the body text.
 		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -32 + 12, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 51, -32 + 12, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 171, -32 + 12, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, "Passive:", 159, 80 - 1, -16777216);
 
 		// Screen order comes only from the y values, not from source order: in the x = 159 column
 		// " The Sin Demons have " sits at 88, and the matching " Switches between the" sits at 7
 		// further down the file. Edits must keep the 9-pixel line spacing.
 		this.field_230712_o_.func_238421_b_(ms, " The Sin Demons have ", 159, 89 - 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, " 2 different forms of", 159, 98 - 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, " which they can switch", 159, 107 - 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, "Switchable: ", 33, -3 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, " The Demons can ", 33, 6 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, " switch between all", 33, 15 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, " kinds of different ", 33, 24 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, " Switches between the", 159, 6 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, "The 7 Sins", 63, -12 + 1, -3407872);
 
 		this.field_230712_o_.func_238421_b_(ms, "Hellspawn", -70, -12 + 1, -16751104);
 
 		this.field_230712_o_.func_238421_b_(ms, "Shapeshifter", 183, -12 + 1, -16750951);
 
 		this.field_230712_o_.func_238421_b_(ms, " different A1's inside", 159, 15 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, " of the FormInfoGUIs", 159, 24 + 1, -16777216);
 
 		// In the x = -110 column this line (y 43) follows " effects depending on" (34) and " they
 		// gain different " (25), even though both are drawn after it in the source.
 		this.field_230712_o_.func_238421_b_(ms, " what rank they've got.", -110, 42 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, " and True Form.", 159, 123 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, " The Demons have a", -110, 6 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, " they gain different ", -110, 24 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, " effects depending on", -110, 33 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -3 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, " abilities using", 33, 33 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, " their A2.", 33, 42 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, "Base Demon: 20 HP", -110, 69 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, " Fire Resistance.", -110, 60 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, " Gaining Weakness II in ", -110, 105 + 1, -13421773);
 
 		this.field_230712_o_.func_238421_b_(ms, " check FormInfoGUIs here", -110, 154 + 1, -13421773);
 
 		this.field_230712_o_.func_238421_b_(ms, " Information on all", 33, 60 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, " these abilities are", 33, 69 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, " listed inside of the", 33, 78 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, " FormInfoGUIs.", 33, 87 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, " between: Camouflaged", 159, 114 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, "Passive:", -110, -3 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, " hierarchy system where", -110, 15 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, "Sin Demon: 24 HP", -110, 96 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, " All Demons also have", -110, 51 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, " Hurt in rain & water", -110, 78 + 1, -13421773);
 
 		this.field_230712_o_.func_238421_b_(ms, " while gaining Weakness.", -110, 87 + 1, -13421773);
 
 		this.field_230712_o_.func_238421_b_(ms, " rain & water.", -110, 114 + 1, -13421773);
 
 		this.field_230712_o_.func_238421_b_(ms, "Arch Sin Demon: 30 HP", -110, 123 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, " Gaining Weakness I in", -110, 132 + 1, -13421773);
 
 		this.field_230712_o_.func_238421_b_(ms, " rain & water.", -110, 141 + 1, -13421773);
 
 		this.field_230712_o_.func_238421_b_(ms, " for each sin, unless", 159, 33 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, " they are shifting in", 159, 42 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, " that case they switch", 159, 51 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, " their current Form.", 159, 60 + 1, -16777216);
 
 	}
 
 	@Override
 	public void func_231164_f_() {
 		// func_231164_f_ passes false to field_195559_v.func_197967_a, undoing the true that
 		// func_231158_b_ passes; the two calls must stay paired.
 		super.func_231164_f_();
 		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
 	}
 
 	@Override
 	public void func_231158_b_(Minecraft minecraft, int width, int height) {
 		super.func_231158_b_(minecraft, width, height);
 		minecraft.field_195559_v.func_197967_a(true);
 		// Buttons are created inside func_231158_b_, so they are rebuilt each time it runs. Their
 		// positions come from field_147003_i and field_147009_r, so they move together with the
 		// panels.
 		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
 			// The message is sent to the server first, and the same action is then applied on the
 			// client with identical arguments, so both sides act on the same press.
 			CreracesMod.PACKET_HANDLER.sendToServer(new DemonInfoGUIGui.ButtonPressedMessage(0, x, y, z));
 			DemonInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
 		}));
 		// The "^" button is 9 wide and sits 27 above the "< Back" button (151 against 178) in the
 		// same left column.
 		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 151, 9, 20, new StringTextComponent("^"), e -> {
 			CreracesMod.PACKET_HANDLER.sendToServer(new DemonInfoGUIGui.ButtonPressedMessage(1, x, y, z));
 			DemonInfoGUIGui.handleButtonAction(entity, 1, x, y, z);
 		}));
 	}
}
