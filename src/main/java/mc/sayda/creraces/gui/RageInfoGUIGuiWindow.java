/*
 * Shows a read-only guide page about the Rage resource with one Back button. The constructor takes
 * the world, block coordinates and player from the container. The background layer draws a stone
 * tablet texture offset up and to the left of the 176×166 panel. The foreground layer then writes
 * the guide text at coordinates relative to that panel's corner. The Back button sends index 0
 * with the stored coordinates to the server and also runs the same handler locally. Setup turns
 * the keyboard listener's repeat events on, and closing turns them off again.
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
public class RageInfoGUIGuiWindow extends ContainerScreen<RageInfoGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * The position and player are copied here because the Back button's handler needs them later.
	 * 176×166 is the size the superclass centres the panel on, and every offset below is measured
	 * from that panel's corner.
	 */
	public RageInfoGUIGuiWindow(RageInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}
	private static final HashMap guistate = RageInfoGUIGui.guistate;
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order sets layering: the dimmed backdrop goes first, then the container contents,
		// then hover tooltips last so they stay on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The tablet is drawn at its full 151×200 size, 119 pixels left of and 29 above the panel
		// corner. It therefore spans x -119 to 32 and y -29 to 171 relative to the panel, and the
		// text and Back button are placed against those edges.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/dyrad_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 0, 0, 0, 0);
		RenderSystem.disableBlend();
	}
	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 closes the screen through the player and returns true, so the parent never
		// sees that key; every other key falls through to the parent handler.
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
		// The order of these calls does not matter, because each string's y value alone sets its
		// place. Headings sit at -20, -2 and 61, and body lines run 9 pixels apart from 70 to 151,
		// so the lines below read in y order, not source order. Headings use -16777216 as their
		// colour and body lines -13421773. x -110 is 9 pixels inside the tablet's left edge at
		// -119.
		this.field_230712_o_.func_238421_b_(ms, "Rage Guide", -74, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Rage is a secondary", -110, 7, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "What is Rage?", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " resource to keep track", -110, 16, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " of during combat and", -110, 25, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " any usage of abilities", -110, 34, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " that use Rage.", -110, 43, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "How does it work?", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Rage is a int value", -110, 70, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " that starts at 0 but ", -110, 79, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " will begin to decay by", -110, 142, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " seconds any stored Rage", -110, 133, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " increases by 5 everytime", -110, 88, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " the Rage user hits any", -110, 97, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " kind of entity up to 100.", -110, 106, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " entity in a span of 20", -110, 124, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " If you have not hit any", -110, 115, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " 0.4 per tick.", -110, 151, -13421773);
	}
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// This undoes the repeat flag set in setup, so the two calls must stay paired.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// At y +178 the Back button sits just under the tablet's bottom edge at 171, lined up with
		// its left edge at -119.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RageInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			RageInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
