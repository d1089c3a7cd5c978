/*
 * Client-side container screen that shows a fixed three-column information page. It draws three
 * copies of one stone tablet texture side by side as the background, writes hard-coded text at
 * fixed coordinates on top of them, and adds three buttons. The constructor copies the world, the
 * x, y and z position and the entity from the container, and every button captures them. Each
 * button press sends a ButtonPressedMessage with the button's index to the server and also runs
 * NightFairyInfoGUIGui.handleButtonAction locally with the same arguments. The "<" and ">" buttons
 * respond and appear only while FairyInfoAllowProcedure returns true for the entity. Setup calls
 * func_197967_a(true) and closing calls func_197967_a(false), so the two calls come in pairs.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.FairyInfoAllowProcedure;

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
public class NightFairyInfoGUIGuiWindow extends ContainerScreen<NightFairyInfoGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	public NightFairyInfoGUIGuiWindow(NightFairyInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The size is fixed at 176 by 166, yet the tablets reach far outside that box: the
		// leftmost starts 119 to the left of field_147003_i and the rightmost ends at 132 + 151 =
		// 283.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	/**
	 * This is the same map object that NightFairyInfoGUIGui.guistate refers to, not a copy, so any
	 * change made through either name is seen by both.
	 */
	private static final HashMap guistate = NightFairyInfoGUIGui.guistate;

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The three calls run in this order every frame, so what func_230459_a_ draws lies on top
		// of everything the super call drew.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// The colour is reset and blending is turned on before the tablets are drawn, and blending
		// is turned off again at the end so that it does not carry into later drawing.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The same texture is bound again before each of the three draws. Each draw copies the
		// whole 151 by 200 image from u = v = 0 at its full size, with no scaling.
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// The panels start at x offsets 132, 6 and -119 and are each 151 wide, so they overlap.
		// For example, -119..32 and 6..157 share 26 pixels, and 6..157 and 132..283 share 25.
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
		// super handler never sees that key.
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
		// The text columns at x -110, 33 and 159 sit 9, 27 and 27 pixels inside the panels drawn
		// at -119, 6 and 132. Rows step down by 9. Position on screen comes only from the
		// coordinates, not from the order of the calls, so the statements can be in any order.
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 54, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 176, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Passive:", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Can fly but has a base", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " reach of 3 blocks and", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " is tiny at 0.2 size", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active: ", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Fairy places", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " a dark orb 7 blocks", 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " away at the cost", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Fairy dashes a", 159, 7, -16777216);
		// This line is listed among the middle and right text, but at -110, 34 it is the last row
		// of the left passive block that ends at y 25.
		this.field_230712_o_.func_238421_b_(ms, " with only 3 Hearts.", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 33, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 360 ticks", 33, 61, -16777216);
		// The three titles sit on row -11, between the column headers on row -20 and the first
		// body row on -2. Each title has its own colour argument.
		this.field_230712_o_.func_238421_b_(ms, "Night Talent", 61, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Faerie", -63, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Unseen Wonder", 186, -11, -16750951);
		this.field_230712_o_.func_238421_b_(ms, " few blocks forward", 159, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " while turning", 159, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " invisible for 6s", 159, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Coodown:", 159, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 240 ticks", 159, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " If the Fairy gets in ", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " contact with either ", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " rain or water their", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " wings will sag and stop ", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " working until they are ", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " dried off using paper.", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " of 1 hunger", 33, 34, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// This undoes the func_197967_a(true) call made in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// Buttons are added on every call to this method. Their positions are taken from
		// field_147003_i and field_147009_r as they are at that moment.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20,
				new StringTextComponent("< Back"), e -> {
					// The message goes to the server and the same action runs on this side, both
					// with index 0 and the captured position.
					CreracesMod.PACKET_HANDLER.sendToServer(new NightFairyInfoGUIGui.ButtonPressedMessage(0, x, y, z));
					NightFairyInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i - 110, this.field_147009_r + 142, 18, 20,
				new StringTextComponent("<"), e -> {
					// Before acting, the click builds a fresh map of the form {"entity": entity}
					// and asks FairyInfoAllowProcedure. If it returns false, the click does
					// nothing.
					if (FairyInfoAllowProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER
								.sendToServer(new NightFairyInfoGUIGui.ButtonPressedMessage(1, x, y, z));
						NightFairyInfoGUIGui.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			// The same check runs every frame, so the button is drawn only while the procedure
			// allows it. A click where the hidden button would be still fails the check inside the
			// click handler.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (FairyInfoAllowProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// This button sits at +258, so its right edge is at 276, inside the right tablet that ends
		// at 283. It follows the same rules as "<" but sends index 2.
		this.func_230480_a_(new Button(this.field_147003_i + 258, this.field_147009_r + 142, 18, 20,
				new StringTextComponent(">"), e -> {
					if (FairyInfoAllowProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER
								.sendToServer(new NightFairyInfoGUIGui.ButtonPressedMessage(2, x, y, z));
						NightFairyInfoGUIGui.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (FairyInfoAllowProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
	}
}
