/*
 * Client-side screen that shows a fixed, read-only description of the Giant's passive and its two
 * abilities across three tablet images, with a single back button. The container passed to the
 * constructor supplies the world, the x, y, z position and the player, and the button sends these
 * with its press. On each render the background method binds and draws the same tablet texture
 * three times, then the label method draws every text line at hand-set offsets. Only the button
 * acts: it reports id 0 both to the server and to GiantInfoGUIGui.handleButtonAction on the
 * client.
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
public class GiantInfoGUIGuiWindow extends ContainerScreen<GiantInfoGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Copied from the container once in the constructor and never changed afterwards; the button
	 * reads them to build its message.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Only the reference is copied, so this is the very same map object as
	 * GiantInfoGUIGui.guistate and both classes see the same entries.
	 */
	private static final HashMap guistate = GiantInfoGUIGui.guistate;

	public GiantInfoGUIGuiWindow(GiantInfoGUIGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Every instance gets 176 and 166, whatever the container holds.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// func_230446_a_ runs before the superclass render and func_230459_a_ after it, so
		// anything they draw lands under and over the superclass output respectively.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Colour is reset to 1,1,1,1 and blending is turned on before any blit, and blending is
		// switched off again at the end so drawing after this method does not inherit it.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// Three 151 by 200 copies, all at field_147009_r - 29, at x offsets +132, +6 and -119. The
		// steps are 126 and 125 px, so neighbours overlap by 25 and 26 px, and because the
		// left-hand copies are drawn later they cover those overlaps.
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
		// Key code 256 is consumed here: func_71053_j is called on the client player held in
		// field_230706_i_, and returning true keeps the superclass from also handling it. Every
		// other key goes to the superclass unchanged.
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
		// Headers sit at y -20 and ability names at y -11. Body lines start at y -2 and move down
		// 9 px per line. Column x values -110, 33 and 159 are 9, 27 and 27 px right of the tablet
		// offsets -119, 6 and 132.
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);

		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 54, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 176, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "", -110, -2, -16777216);
		// The left column's calls are not in y order. Read top to bottom it runs y 7 to 70, then
		// 79 (drawn further down), 88, 97, then 106 to 133. Adding a line means shifting every
		// later y by 9 across all of those scattered calls.
		this.field_230712_o_.func_238421_b_(ms, "Passive:", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Giant gains a 4", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " heart shield on respawn,", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Resistance I, 16 Hearts", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " and is a lot stronger at", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 4 base damage instead of", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 1. The Giant also has ", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " longer reach, is twice", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " as tall at 2 size,", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " is a bit slower at 0.09 ", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " base movement speed, ", -110, 97, -16777216);

		// Middle column for the primary ability. Its body lines at y 7, 16, 25, 34, 43 and 52 are
		// spread over several groups later in this method.
		this.field_230712_o_.func_238421_b_(ms, "Active:", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Knocks all nearby", 159, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " entities up into the", 159, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " air 4 times dealing", 159, 25, -16777216);

		// Pairs with " 1200 ticks" drawn at 33, 79, one 9 px row below.
		this.field_230712_o_.func_238421_b_(ms, "Cooldown: ", 33, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Immune to Levitation, ", -110, 79, -16777216);
		// Belongs to the right column: it sits one row under the "Cooldown:" label drawn at 159,
		// 79 further down.
		this.field_230712_o_.func_238421_b_(ms, " 880 ticks", 159, 88, -16777216);

		// Each ability name has its own x and its own colour argument, so renaming one means
		// re-placing it by hand.
		this.field_230712_o_.func_238421_b_(ms, "Titan", -61, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Unstoppable Force", 49, -11, -3407872);

		this.field_230712_o_.func_238421_b_(ms, "Tectonic Smash", 183, -11, -16750951);
		this.field_230712_o_.func_238421_b_(ms, " scales 1 block heights ", -110, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " without needing to jump", -110, 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " while also taking less", -110, 124, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " fall-damage", -110, 133, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " The Giant gains Speed", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " while regaining their", 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " leaves in its path ", 33, 43, -16777216);

		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 159, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 1200 ticks", 33, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " for 18 seconds.", 33, 52, -16777216);
		// One visual line at y 34 is assembled from three calls at x 159, 204 and 229. The two
		// value parts use a different colour argument from the joining " and". Lengthening any
		// part means moving the x of the parts after it.
		this.field_230712_o_.func_238421_b_(ms, " 2 (+ 6%)", 159, 34, -3355444);
		this.field_230712_o_.func_238421_b_(ms, " and", 204, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "4 (+ 8%)", 229, 34, -3355444);
		this.field_230712_o_.func_238421_b_(ms, " on the last smash", 159, 43, -16777216);

		// The second passive sits in the right column below the cooldown, on the same rows, 106 to
		// 133, as the end of the left column.
		this.field_230712_o_.func_238421_b_(ms, "Passive:", 159, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Every hit the Giant", 159, 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " recives generates 5", 159, 124, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Grit up to 100.", 159, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " while consuming all", 159, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " stored Grit.", 159, 61, -16777216);

		this.field_230712_o_.func_238421_b_(ms, " passive shield while ", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " also breaking all", 33, 34, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Sets back to false the flag that func_231158_b_ sets to true, so the flag is only on
		// while this screen is in use.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Placed at x -119, the left tablet's offset, and 178 px below field_147009_r, so it
		// shares the tablet's left edge.
		this.func_230480_a_(
				new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), new Button.IPressable() {
					@Override
					public void func_230930_b_(Button button) {
						// The same id 0 goes to the server in the message and to the local
						// handler, so both sides run the same action. The two ids must be changed
						// together.
						CreracesMod.PACKET_HANDLER.sendToServer(new GiantInfoGUIGui.ButtonPressedMessage(0, x, y, z));
						GiantInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
					}
				}));
	}
}
