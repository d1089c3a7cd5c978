/*
 * Client-side container screen that lays out three stone tablet images, a column of fixed
 * descriptive text, and live values read from the player's variables capability. It also adds a
 * grid of buttons, each identified by an integer id. A click both sends a
 * DemonFormInfoGUIGui.ButtonPressedMessage with that id and the container's x, y, z to the server,
 * and calls DemonFormInfoGUIGui.handleButtonAction locally with the same arguments, so both sides
 * act on the press. Four of the ">" buttons are drawn and act only while a Show procedure returns
 * true for the entity. Button setup in func_231158_b_ turns field_195559_v's flag on, and
 * func_231164_f_ turns it off again.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.procedures.ShowDown1Procedure;
import mc.sayda.creraces.procedures.ShowDown2Procedure;
import mc.sayda.creraces.procedures.ShowUp1Procedure;
import mc.sayda.creraces.procedures.ShowUp2Procedure;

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
public class DemonFormInfoGUIGuiWindow extends ContainerScreen<DemonFormInfoGUIGui.GuiContainerMod> {
	/**
	 * Copied from the container in the constructor so that the button lambdas can read them later;
	 * the container is not consulted again after that.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	/**
	 * Refers to the same map object as DemonFormInfoGUIGui.guistate, not a copy, so an entry put
	 * through either name is visible through the other.
	 */
	private static final HashMap guistate = DemonFormInfoGUIGui.guistate;

	/**
	 * Before setting the 176 by 166 size fields, the constructor copies world, coordinates and
	 * entity from the container into fields. Every button id message later carries these copied
	 * coordinates.
	 */
	public DemonFormInfoGUIGuiWindow(DemonFormInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The same three calls run in this order every frame: the screen's own func_230446_a_,
		// then the superclass pass, then func_230459_a_ with the mouse position.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Colour is reset to full white and opaque before any texture is bound, so a tint left by
		// earlier drawing does not carry into the tablets.
		RenderSystem.color4f(1, 1, 1, 1);
		// Blending is enabled only for the duration of this method and switched off at its end,
		// keeping the state change local to these draws.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// Each tablet draw takes the 151 by 200 region from the top-left corner of the bound
		// texture and sits 29 above field_147009_r. The three x offsets are +105, +6 and -119 from
		// field_147003_i, giving a horizontal step of 99 between the right and middle tablets and
		// 125 between the middle and left ones.
		func_238463_a_(ms, this.field_147003_i + 105, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/dyrad_tablet.png"));
		func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 0, 0, 0, 0);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 is handled here and reported as consumed by returning true, so super never
		// sees it; every other key falls through to the superclass handler.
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
		// The calls are not in top-to-bottom order; only the y argument places each line. For
		// example, "Exceptions:" at y 70 appears above the lines at 79, 88, 97 and 106, and " with
		// Holy Water." at y 52 follows the line at 43. Text sits in three x columns: -110, 33 and
		// 161.
		this.field_230712_o_.func_238421_b_(ms, " to look and act just", -110, 16, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " like any ordinary Human ", -110, 25, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " but you'll be revealed", -110, 34, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " if you come in contact", -110, 43, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "True Form:", 33, -11, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " While the Demon is", 33, -2, -13421773);
		// Each live value re-reads the capability on every frame. When the entity has no such
		// capability, a freshly built PlayerVariables supplies the shown value, so the screen
		// still renders rather than failing.
		this.field_230712_o_.func_238421_b_(ms,
				"" + (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).SkillLabel1 + "",
				161, -16, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " in their True Form", 33, 7, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Camouflaged Form:", -110, -11, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " No extra attributes but", -110, -2, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " you'll be camouflaged", -110, 7, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " + Demons keep their", -110, 79, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "   Fire Resistance and", -110, 88, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "   they can still use", -110, 97, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Exceptions:", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " with Holy Water.", -110, 52, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "   their abilities.", -110, 106, -13421773);
		// Skill labels at x 161 are spaced 37 apart in y (-16, 21, 58, 95, 132). That is the same
		// step as the Ability buttons and the level lines.
		this.field_230712_o_.func_238421_b_(ms,
				"" + (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).SkillLabel4 + "",
				161, 95, -13421773);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).SkillLabel5 + "",
				161, 132, -13421773);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).SkillLabel2 + "",
				161, 21, -13421773);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).SkillLabel3 + "",
				161, 58, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " setting fire to all", 33, 34, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " entities nearby and", 33, 43, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " they spawn a cloud", 33, 16, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " of fire around them ", 33, 25, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Passive: ", 33, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " they also get the", 33, 52, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " ability to fly.", 33, 61, -13421773);
		this.field_230712_o_.func_238421_b_(ms,
				"DisplayRace: " + (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).DisplayRace + "",
				161, -25, -16777216);
		// If the stored level is fractional, the (int) cast drops the fraction before
		// concatenation, so a value of 3.9 prints as "Level: 3".
		this.field_230712_o_.func_238421_b_(ms,
				"Level: " + (int) (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).Skill2Level + "",
				161, 50, -13421773);
		// Level lines run at y 13, 50, 87, 124 and 161, each 37 below the previous. Each sits 29
		// below the matching skill label, for example -16 + 29 = 13 for skill 1.
		this.field_230712_o_.func_238421_b_(ms,
				"Level: " + (int) (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).Skill1Level + "",
				161, 13, -13421773);
		this.field_230712_o_.func_238421_b_(ms,
				"Level: " + (int) (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).Skill3Level + "",
				161, 87, -13421773);
		this.field_230712_o_.func_238421_b_(ms,
				"Level: " + (int) (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).Skill5Level + "",
				161, 161, -13421773);
		this.field_230712_o_.func_238421_b_(ms,
				"Level: " + (int) (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).Skill4Level + "",
				161, 124, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "250 / 500 / 1000 / 2000", 142, 172, -1);
		// The value is cast to int just like the levels, so any fractional part is not shown.
		this.field_230712_o_.func_238421_b_(ms,
				"SkillPoints: " + (int) (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).SkillPoints + "",
				33, -21, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Demon Forms:", -110, -21, -16777216);
	}

	@Override
	public void func_231164_f_() {
		// Turns off the same field_195559_v flag that func_231158_b_ turns on, so the two calls
		// form a pair around the screen's lifetime.
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// Super runs first, and the buttons are added afterwards against field_147003_i and
		// field_147009_r. Their positions are therefore worked out from those two values each time
		// this method runs.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The Back button (id 0) shares the -119 x offset of the left tablet.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20,
				new StringTextComponent("< Back"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DemonFormInfoGUIGui.ButtonPressedMessage(0, x, y, z));
					DemonFormInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
				}));
		// Ability buttons 1 to 5 (ids 1 to 5) share x offset 161 and are 87 wide, ending at 161 +
		// 87 = 248. Their y offsets step by 37: -8, 29, 66, 103, 140.
		this.func_230480_a_(new Button(this.field_147003_i + 161, this.field_147009_r - 8, 87, 20,
				new StringTextComponent("Ability 1"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DemonFormInfoGUIGui.ButtonPressedMessage(1, x, y, z));
					DemonFormInfoGUIGui.handleButtonAction(entity, 1, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 161, this.field_147009_r + 29, 87, 20,
				new StringTextComponent("Ability 2"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DemonFormInfoGUIGui.ButtonPressedMessage(2, x, y, z));
					DemonFormInfoGUIGui.handleButtonAction(entity, 2, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 161, this.field_147009_r + 66, 87, 20,
				new StringTextComponent("Ability 3"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DemonFormInfoGUIGui.ButtonPressedMessage(3, x, y, z));
					DemonFormInfoGUIGui.handleButtonAction(entity, 3, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 161, this.field_147009_r + 103, 87, 20,
				new StringTextComponent("Ability 4"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DemonFormInfoGUIGui.ButtonPressedMessage(4, x, y, z));
					DemonFormInfoGUIGui.handleButtonAction(entity, 4, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 161, this.field_147009_r + 140, 87, 20,
				new StringTextComponent("Ability 5"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DemonFormInfoGUIGui.ButtonPressedMessage(5, x, y, z));
					DemonFormInfoGUIGui.handleButtonAction(entity, 5, x, y, z);
				}));
		// Ids 7, 8 and 6 form one contiguous row at y 181. "<" is at x 169 and 9 wide, ending at
		// 178. "-" starts at 178 and is 53 wide, ending at 231. ">" starts at 231 and is 9 wide.
		this.func_230480_a_(new Button(this.field_147003_i + 231, this.field_147009_r + 181, 9, 20,
				new StringTextComponent(">"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DemonFormInfoGUIGui.ButtonPressedMessage(6, x, y, z));
					DemonFormInfoGUIGui.handleButtonAction(entity, 6, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 169, this.field_147009_r + 181, 9, 20,
				new StringTextComponent("<"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DemonFormInfoGUIGui.ButtonPressedMessage(7, x, y, z));
					DemonFormInfoGUIGui.handleButtonAction(entity, 7, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 178, this.field_147009_r + 181, 53, 20,
				new StringTextComponent("-"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DemonFormInfoGUIGui.ButtonPressedMessage(8, x, y, z));
					DemonFormInfoGUIGui.handleButtonAction(entity, 8, x, y, z);
				}));
		// Ids 9 to 16 fill a two-column grid at x offsets 38 and 91, with rows at y 88, 107, 126
		// and 145. For example, WRATH (13) is at 38, 88 and ENVY (16) at 91, 88.
		this.func_230480_a_(new Button(this.field_147003_i + 38, this.field_147009_r + 145, 54, 20,
				new StringTextComponent("PRIDE"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DemonFormInfoGUIGui.ButtonPressedMessage(9, x, y, z));
					DemonFormInfoGUIGui.handleButtonAction(entity, 9, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 91, this.field_147009_r + 145, 54, 20,
				new StringTextComponent("KING"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DemonFormInfoGUIGui.ButtonPressedMessage(10, x, y, z));
					DemonFormInfoGUIGui.handleButtonAction(entity, 10, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 91, this.field_147009_r + 126, 54, 20,
				new StringTextComponent("GLUTTONY"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DemonFormInfoGUIGui.ButtonPressedMessage(11, x, y, z));
					DemonFormInfoGUIGui.handleButtonAction(entity, 11, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 38, this.field_147009_r + 107, 54, 20,
				new StringTextComponent("GREED"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DemonFormInfoGUIGui.ButtonPressedMessage(12, x, y, z));
					DemonFormInfoGUIGui.handleButtonAction(entity, 12, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 38, this.field_147009_r + 88, 54, 20,
				new StringTextComponent("WRATH"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DemonFormInfoGUIGui.ButtonPressedMessage(13, x, y, z));
					DemonFormInfoGUIGui.handleButtonAction(entity, 13, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 38, this.field_147009_r + 126, 54, 20,
				new StringTextComponent("LUST"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DemonFormInfoGUIGui.ButtonPressedMessage(14, x, y, z));
					DemonFormInfoGUIGui.handleButtonAction(entity, 14, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 91, this.field_147009_r + 107, 54, 20,
				new StringTextComponent("SLOTH"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DemonFormInfoGUIGui.ButtonPressedMessage(15, x, y, z));
					DemonFormInfoGUIGui.handleButtonAction(entity, 15, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 91, this.field_147009_r + 88, 54, 20,
				new StringTextComponent("ENVY"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DemonFormInfoGUIGui.ButtonPressedMessage(16, x, y, z));
					DemonFormInfoGUIGui.handleButtonAction(entity, 16, x, y, z);
				}));
		// This ">" (id 17) sits at x 249, one pixel right of the Ability 1 button's end, and
		// shares that button's y of -8. The click lambda first runs ShowUp2Procedure with a
		// one-entry map whose key is "entity". The message is sent and the local handler called
		// only if that returns true.
		this.func_230480_a_(new Button(this.field_147003_i + 249, this.field_147009_r - 8, 9, 20,
				new StringTextComponent(">"), e -> {
					if (ShowUp2Procedure
							.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
									.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DemonFormInfoGUIGui.ButtonPressedMessage(17, x, y, z));
						DemonFormInfoGUIGui.handleButtonAction(entity, 17, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowUp2Procedure
						.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Id 18 pairs with Ability 2 at y 29. It is shown and acts only while ShowUp1Procedure
		// returns true for the entity.
		this.func_230480_a_(new Button(this.field_147003_i + 249, this.field_147009_r + 29, 9, 20,
				new StringTextComponent(">"), e -> {
					if (ShowUp1Procedure
							.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
									.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DemonFormInfoGUIGui.ButtonPressedMessage(18, x, y, z));
						DemonFormInfoGUIGui.handleButtonAction(entity, 18, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowUp1Procedure
						.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Id 19 pairs with Ability 3 at y 66. Unlike the other four ">" buttons in this column, it
		// has no procedure check, so it is always drawn and always sends its message.
		this.func_230480_a_(new Button(this.field_147003_i + 249, this.field_147009_r + 66, 9, 20,
				new StringTextComponent(">"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DemonFormInfoGUIGui.ButtonPressedMessage(19, x, y, z));
					DemonFormInfoGUIGui.handleButtonAction(entity, 19, x, y, z);
				}));
		// Id 20 pairs with Ability 4 at y 103. Both its drawing and its click depend on
		// ShowDown1Procedure.
		this.func_230480_a_(new Button(this.field_147003_i + 249, this.field_147009_r + 103, 9, 20,
				new StringTextComponent(">"), e -> {
					if (ShowDown1Procedure
							.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
									.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DemonFormInfoGUIGui.ButtonPressedMessage(20, x, y, z));
						DemonFormInfoGUIGui.handleButtonAction(entity, 20, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowDown1Procedure
						.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Id 21 pairs with Ability 5 at y 140. Both its drawing and its click depend on
		// ShowDown2Procedure, evaluated separately for each.
		this.func_230480_a_(new Button(this.field_147003_i + 249, this.field_147009_r + 140, 9, 20,
				new StringTextComponent(">"), e -> {
					if (ShowDown2Procedure
							.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
									.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DemonFormInfoGUIGui.ButtonPressedMessage(21, x, y, z));
						DemonFormInfoGUIGui.handleButtonAction(entity, 21, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowDown2Procedure
						.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
	}
}
