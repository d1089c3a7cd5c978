/*
 * Client-only race-selection screen that draws a tablet, a splash image, a heading image and a
 * difficulty image, then a short block of intro text and six buttons. Five of the buttons are
 * gated by procedures: each builds a one-entry map {"entity": entity} and passes it to
 * ShowFarProcedure, ShowCloseProcedure or AllowSelectProcedure. Each gated button checks its
 * procedure both in its draw override and in its click handler, so it is neither drawn nor acted
 * on while the procedure returns false. Presses send a DemonSelectorGUIGui.ButtonPressedMessage
 * with ids 0 to 5 to the server and run DemonSelectorGUIGui.handleButtonAction locally.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.AllowSelectProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;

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

/**
 * Client-only; Forge strips the class on the server side.
 */
@OnlyIn(value = Dist.CLIENT)
public class DemonSelectorGUIGuiWindow extends ContainerScreen<DemonSelectorGUIGui.GuiContainerMod> {
	private World world;
 	/**
 	 * Copied from the container once; the button lambdas read these fields when clicked.
 	 */
 	private int x, y, z;
 	private PlayerEntity entity;
 	 
 	/**
 	 * Refers to the same map object as DemonSelectorGUIGui.guistate.
 	 */
 	private static final HashMap guistate = DemonSelectorGUIGui.guistate;
 
 	public DemonSelectorGUIGuiWindow(DemonSelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
 		super(container, inventory, text);
 		this.world = container.world;
 		this.x = container.x; this.y = container.y; this.z = container.z;
 		this.entity = container.entity;
 		this.field_146999_f = 176;
 		this.field_147000_g = 166;
 	}
 
 	@Override
 	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
 		// The calls run in this order each frame, so later drawing covers earlier drawing.
 		this.func_230446_a_(ms);
 		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
 
 		this.func_230459_a_(ms, mouseX, mouseY);
 	}
 
 	@Override
 	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
 		// Blending is enabled around the four images so their alpha shows, then disabled so the
 		// global render state does not leak into later drawing.
 		RenderSystem.color4f(1, 1, 1, 1);
 		RenderSystem.enableBlend();
 		RenderSystem.defaultBlendFunc();
 
 		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
 		// Drawing order sets the layering: the tablet first, then the 225x250 splash at (-11,
 		// -65), then demon_text 2 pixels left of the tablet's corner, then the difficulty strip at
 		// (-110, +151).
 		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
 
 		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/wrath_splash.png"));
 		this.func_238463_a_(ms, this.field_147003_i - 11, this.field_147009_r - 65, 0, 0, 225, 250, 225, 250);
 
 		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/demon_text.png"));
 		this.func_238463_a_(ms, this.field_147003_i - 121, this.field_147009_r - 29, 0, 0, 154, 55, 154, 55);
 
 		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/difficulty_2.png"));
 		this.func_238463_a_(ms, this.field_147003_i - 110, this.field_147009_r + 151, 0, 0, 93, 12, 93, 12);
 
 		RenderSystem.disableBlend();
 	}
 
 	@Override
 	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
 		// Key code 256 is GLFW Escape; the screen closes through the player and returns true so
 		// the superclass does not handle the key again.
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
 		this.field_230712_o_.func_238421_b_(ms, "The Demons are a race", -110, 24 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, "Info", 6, 132 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, "that represents the ", -110, 33 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, "darkness of the world.", -110, 42 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, "Most Demons have two", -110, 60 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, "Forms of which they can", -110, 69 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, "A Camouflaged Form", -110, 96 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, "switch between being:", -110, 78 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, "and their True Form.", -110, 105 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, "So be careful, you never", -110, 123 + 1, -16777216);
 
 		this.field_230712_o_.func_238421_b_(ms, "truly know someone...", -110, 132 + 1, -16777216);
 
 	}
 
 	@Override
 	public void func_231164_f_() {
 		super.func_231164_f_();
 		// Passes false to field_195559_v.func_197967_a, balancing the true set in func_231158_b_.
 		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
 	}
 
 	@Override
 	public void func_231158_b_(Minecraft minecraft, int width, int height) {
 		super.func_231158_b_(minecraft, width, height);
 		minecraft.field_195559_v.func_197967_a(true);
 		// The outer "<<"/">>" pair (x -119 and +267, ids 0 and 1) is gated by ShowFarProcedure.
 		// The inner pair (+24 and +116, ids 4 and 5) is gated by ShowCloseProcedure. Inner "<<"
 		// spans 24 to 58, Select spans 60 to 114, and inner ">>" starts at 116, leaving 1-pixel
 		// gaps.
 		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<<"), e -> {
 			// A new HashMap with the single key "entity" is collected on every call, so each click
 			// and each frame rebuilds it.
 			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
 				CreracesMod.PACKET_HANDLER.sendToServer(new DemonSelectorGUIGui.ButtonPressedMessage(0, x, y, z));
 				DemonSelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
 			}
 		}) {
 			// Skipping super hides the button when the procedure returns false, but the button
 			// stays registered; the click lambda repeats the same check so a hidden button does
 			// nothing when pressed.
 			@Override
 			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
 				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
 					super.func_230430_a_(ms, gx, gy, ticks);
 				}
 			}
 		});
 		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">>"), e -> {
 			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
 				CreracesMod.PACKET_HANDLER.sendToServer(new DemonSelectorGUIGui.ButtonPressedMessage(1, x, y, z));
 				DemonSelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
 			}
 		}) {
 			@Override
 			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
 				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
 					super.func_230430_a_(ms, gx, gy, ticks);
 				}
 			}
 		});
 		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
 			// Select (id 2) is gated by AllowSelectProcedure in the same way, both for drawing and
 			// for clicking.
 			if (AllowSelectProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
 				CreracesMod.PACKET_HANDLER.sendToServer(new DemonSelectorGUIGui.ButtonPressedMessage(2, x, y, z));
 				DemonSelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
 			}
 		}) {
 			@Override
 			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
 				if (AllowSelectProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()),
 						Map::putAll))) {
 					super.func_230430_a_(ms, gx, gy, ticks);
 				}
 			}
 		});
 		// The ">" button (id 3) has no gate, so it is always drawn and always sends its message.
 		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
 			CreracesMod.PACKET_HANDLER.sendToServer(new DemonSelectorGUIGui.ButtonPressedMessage(3, x, y, z));
 			DemonSelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
 		}));
 		// This "<<" is 35 wide, unlike the 30-wide outer one, and uses id 4, so the two arrows
 		// sharing a label are told apart only by their id and their procedure.
 		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20, new StringTextComponent("<<"), e -> {
 			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
 				CreracesMod.PACKET_HANDLER.sendToServer(new DemonSelectorGUIGui.ButtonPressedMessage(4, x, y, z));
 				DemonSelectorGUIGui.handleButtonAction(entity, 4, x, y, z);
 			}
 		}) {
 			@Override
 			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
 				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
 					super.func_230430_a_(ms, gx, gy, ticks);
 				}
 			}
 		});
 		this.func_230480_a_(new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20, new StringTextComponent(">>"), e -> {
 			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
 				CreracesMod.PACKET_HANDLER.sendToServer(new DemonSelectorGUIGui.ButtonPressedMessage(5, x, y, z));
 				DemonSelectorGUIGui.handleButtonAction(entity, 5, x, y, z);
 			}
 		}) {
 			@Override
 			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
 				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
 					super.func_230430_a_(ms, gx, gy, ticks);
 				}
 			}
 		});
 	}
}
