/*
 * Client-side selector screen for the Gluttony Demon's True Form. It draws a tablet with a splash
 * image partly over it, a fixed block of description text and four buttons. The container supplies
 * the world, the x, y, z position and the player, which every button press carries. Each press
 * sends a ButtonPressedMessage with its id to the server and passes the same id to
 * GluttonySelectorGUIGui.handleButtonAction locally: 0 for Select, 1 for <<, 2 for >> and 3 for <
 * Back. Only Select is gated, by ShowDebugOptionsProcedure, and that check runs again on every
 * draw and every press.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.ShowDebugOptionsProcedure;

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
public class GluttonySelectorGUIGuiWindow extends ContainerScreen<GluttonySelectorGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Set once from the container and sent unchanged with every button message.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Shares the map object with GluttonySelectorGUIGui.guistate, because only the reference is
	 * copied.
	 */
	private static final HashMap guistate = GluttonySelectorGUIGui.guistate;

	public GluttonySelectorGUIGuiWindow(GluttonySelectorGUIGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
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
		// func_230446_a_ runs before the superclass render and func_230459_a_ after it, so their
		// output sits under and over it.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Blending is enabled only around these two blits, with colour reset first.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/gui_tablet.png"));
		// The tablet spans x -119 to 32. The 225 by 250 splash at -29, -47 is drawn after it, so
		// the splash covers the tablet where they overlap, from x -29 to 32. Swapping the two
		// draws would put the tablet on top.
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/gluttony_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i - 29, this.field_147009_r - 47, 0, 0, 225, 250, 225, 250);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed by calling func_71053_j on the client player. Any other key
		// falls through to the superclass.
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
		// Rows step 9 px from y 7, with empty rows at 43 and 70 separating three groups: 7 to 34,
		// 52 to 61, and 79 to 88.
		this.field_230712_o_.func_238421_b_(ms, " The Gluttony Demon gets", -110, 7, -1);
		this.field_230712_o_.func_238421_b_(ms, " the Null-Cloak effect", -110, 16, -1);
		this.field_230712_o_.func_238421_b_(ms, " while they are in their", -110, 25, -1);
		this.field_230712_o_.func_238421_b_(ms, " True Form.", -110, 34, -1);
		this.field_230712_o_.func_238421_b_(ms, " Sin:", -110, 52, -1);
		this.field_230712_o_.func_238421_b_(ms, "  Null-Cloak", -110, 61, -1);
		this.field_230712_o_.func_238421_b_(ms, " Form:", -110, 79, -1);
		this.field_230712_o_.func_238421_b_(ms, "  Null-Cloak", -110, 88, -1);

		// The title's x is set by hand for this exact text, so a new title needs a new x.
		this.field_230712_o_.func_238421_b_(ms, "Gluttony's True Form", -98, -11, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the true set in func_231158_b_, so the flag stays on only while the screen is in
		// use.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The Select button is only drawn and usable while debug options are shown
		this.func_230480_a_(
				new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), new Button.IPressable() {
					@Override
					public void func_230930_b_(Button button) {
						// Each call builds a fresh one-entry HashMap with the key "entity". On
						// false it returns before the message is sent or the local handler runs,
						// so a press does nothing at all.
						if (!ShowDebugOptionsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
								(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
							return;
						CreracesMod.PACKET_HANDLER.sendToServer(new GluttonySelectorGUIGui.ButtonPressedMessage(0, x, y, z));
						GluttonySelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
					@Override
					public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
						// Returning before super skips this button's drawing for that frame.
						// Because the check runs on every frame, the button appears or vanishes as
						// soon as the procedure's answer changes, without reopening the screen.
						if (!ShowDebugOptionsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
								(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
							return;
						super.func_230430_a_(ms, gx, gy, ticks);
					}
				});
		this.func_230480_a_(
				new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20, new StringTextComponent("<<"), new Button.IPressable() {
					@Override
					public void func_230930_b_(Button button) {
						CreracesMod.PACKET_HANDLER.sendToServer(new GluttonySelectorGUIGui.ButtonPressedMessage(1, x, y, z));
						GluttonySelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
					}
				}));
		this.func_230480_a_(
				new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20, new StringTextComponent(">>"), new Button.IPressable() {
					@Override
					public void func_230930_b_(Button button) {
						CreracesMod.PACKET_HANDLER.sendToServer(new GluttonySelectorGUIGui.ButtonPressedMessage(2, x, y, z));
						GluttonySelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
					}
				}));
		this.func_230480_a_(
				new Button(this.field_147003_i - 119, this.field_147009_r + 178, 56, 20, new StringTextComponent("< Back"), new Button.IPressable() {
					@Override
					public void func_230930_b_(Button button) {
						// Id 3 must be the same in the message and in the local call, so both
						// sides take the same branch.
						CreracesMod.PACKET_HANDLER.sendToServer(new GluttonySelectorGUIGui.ButtonPressedMessage(3, x, y, z));
						GluttonySelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
					}
				}));
	}
}
