/*
 * Displays up to nine rune images in a single spot above the panel, plus seventeen buttons whose
 * presses are handled by RuneGUIGui. For each image, the background layer asks a procedure (named
 * for the A, R or S key and rune 1 to 3) whether to draw it. It passes each procedure a map that
 * holds the player under "entity". Every button sends its index, from 0 to 16, with the stored
 * block coordinates to the server and also calls the same handler locally, so this screen itself
 * changes no state. The foreground layer draws nothing. Setup turns on keyboard repeat events and
 * closing turns them off.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.ShowAKeyRune1Procedure;
import mc.sayda.creraces.procedures.ShowAKeyRune2Procedure;
import mc.sayda.creraces.procedures.ShowAKeyRune3Procedure;
import mc.sayda.creraces.procedures.ShowRKeyRune1Procedure;
import mc.sayda.creraces.procedures.ShowRKeyRune2Procedure;
import mc.sayda.creraces.procedures.ShowRKeyRune3Procedure;
import mc.sayda.creraces.procedures.ShowSKeyRune1Procedure;
import mc.sayda.creraces.procedures.ShowSKeyRune2Procedure;
import mc.sayda.creraces.procedures.ShowSKeyRune3Procedure;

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
public class RuneGUIGuiWindow extends ContainerScreen<RuneGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * The coordinates and player are copied from the container because every button lambda
	 * captures them. 176×166 is the panel size the superclass centres on, and every x and y offset
	 * in this class is measured from that panel's corner.
	 */
	public RuneGUIGuiWindow(RuneGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}
	private static final HashMap guistate = RuneGUIGui.guistate;
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order sets layering: the dimmed backdrop first, then the container contents, then
		// tooltips last so they cover everything else.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each check builds a fresh one-entry HashMap through Stream.collect, because the
		// procedure reads its inputs by name from a map; that makes nine maps per frame. All nine
		// textures go to the same rectangle, so if several checks pass, each later draw covers the
		// earlier ones. If none passes, no rune image appears.
		if (ShowAKeyRune1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/rune_a_key1.png"));
			// At +56 and -36 with a 64×64 size, the image covers x 56 to 120 and y -36 to 28. That
			// fits exactly between the top-row arrow ending at x 56 and the one starting at 120.
			this.func_238463_a_(ms, this.field_147003_i + 56, this.field_147009_r - 36, 0, 0, 64, 64, 64, 64);
		}
		if (ShowAKeyRune2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/rune_a_key2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 56, this.field_147009_r - 36, 0, 0, 64, 64, 64, 64);
		}
		if (ShowAKeyRune3Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/rune_a_key3.png"));
			this.func_238463_a_(ms, this.field_147003_i + 56, this.field_147009_r - 36, 0, 0, 64, 64, 64, 64);
		}
		// The R-key group uses the same rectangle, so if its check passes it paints over any A-key
		// image drawn earlier this frame.
		if (ShowRKeyRune1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/rune_r_key1.png"));
			this.func_238463_a_(ms, this.field_147003_i + 56, this.field_147009_r - 36, 0, 0, 64, 64, 64, 64);
		}
		if (ShowRKeyRune2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/rune_r_key2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 56, this.field_147009_r - 36, 0, 0, 64, 64, 64, 64);
		}
		if (ShowRKeyRune3Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/rune_r_key3.png"));
			this.func_238463_a_(ms, this.field_147003_i + 56, this.field_147009_r - 36, 0, 0, 64, 64, 64, 64);
		}
		// The S-key group is drawn last, so an S-key image that passes its check is the one left
		// visible when several checks pass.
		if (ShowSKeyRune1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/rune_s_key1.png"));
			this.func_238463_a_(ms, this.field_147003_i + 56, this.field_147009_r - 36, 0, 0, 64, 64, 64, 64);
		}
		if (ShowSKeyRune2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/rune_s_key2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 56, this.field_147009_r - 36, 0, 0, 64, 64, 64, 64);
		}
		if (ShowSKeyRune3Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/rune_s_key3.png"));
			this.func_238463_a_(ms, this.field_147003_i + 56, this.field_147009_r - 36, 0, 0, 64, 64, 64, 64);
		}
		// Blending was enabled only for these draws, and switching it off here keeps it from
		// carrying into later rendering.
		RenderSystem.disableBlend();
	}
	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 closes the screen through the player and returns true so the parent never
		// handles it; other keys go to the parent handler.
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
	/**
	 * An empty body replaces the superclass's label drawing, so no title or inventory text is
	 * drawn over the rune layout.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {

	}
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// This undoes the repeat flag enabled in setup, so the two calls must stay paired.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// The repeat flag is set after the superclass setup and cleared again when the screen
		// closes.
		minecraft.field_195559_v.func_197967_a(true);
		// Three rows at y +36, +76 and +116 each hold four 9-wide arrows: "<" at x 32, ">" at 64,
		// "<" at 104 and ">" at 136. Indices do not follow screen order. Left to right, the top
		// row is 6, 7, 0, 5, the middle row 8, 1, 2, 9, and the bottom row 11, 4, 3, 10. Any index
		// change must match what RuneGUIGui.handleButtonAction expects.
		this.func_230480_a_(new Button(this.field_147003_i + 104, this.field_147009_r + 36, 9, 20, new StringTextComponent("<"), e -> {
			// The same index and coordinates go both to the server message and to the local call,
			// so the press is applied on each side.
			CreracesMod.PACKET_HANDLER.sendToServer(new RuneGUIGui.ButtonPressedMessage(0, x, y, z));
			RuneGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// Index 1 is the second arrow of the middle row.
		this.func_230480_a_(new Button(this.field_147003_i + 64, this.field_147009_r + 76, 9, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RuneGUIGui.ButtonPressedMessage(1, x, y, z));
			RuneGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 104, this.field_147009_r + 76, 9, 20, new StringTextComponent("<"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RuneGUIGui.ButtonPressedMessage(2, x, y, z));
			RuneGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
		// Index 3 is the third arrow of the bottom row, 40 pixels below index 2. The rows keep the
		// same 40-pixel spacing throughout.
		this.func_230480_a_(new Button(this.field_147003_i + 104, this.field_147009_r + 116, 9, 20, new StringTextComponent("<"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RuneGUIGui.ButtonPressedMessage(3, x, y, z));
			RuneGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 64, this.field_147009_r + 116, 9, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RuneGUIGui.ButtonPressedMessage(4, x, y, z));
			RuneGUIGui.handleButtonAction(entity, 4, x, y, z);
		}));
		// Index 5 is the rightmost arrow of the top row. With x 136 and a 9-pixel width it ends at
		// 145, inside the 176-wide panel.
		this.func_230480_a_(new Button(this.field_147003_i + 136, this.field_147009_r + 36, 9, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RuneGUIGui.ButtonPressedMessage(5, x, y, z));
			RuneGUIGui.handleButtonAction(entity, 5, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 32, this.field_147009_r + 36, 9, 20, new StringTextComponent("<"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RuneGUIGui.ButtonPressedMessage(6, x, y, z));
			RuneGUIGui.handleButtonAction(entity, 6, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 64, this.field_147009_r + 36, 9, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RuneGUIGui.ButtonPressedMessage(7, x, y, z));
			RuneGUIGui.handleButtonAction(entity, 7, x, y, z);
		}));
		// Index 8 starts the middle row at x 32, directly below index 6.
		this.func_230480_a_(new Button(this.field_147003_i + 32, this.field_147009_r + 76, 9, 20, new StringTextComponent("<"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RuneGUIGui.ButtonPressedMessage(8, x, y, z));
			RuneGUIGui.handleButtonAction(entity, 8, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 136, this.field_147009_r + 76, 9, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RuneGUIGui.ButtonPressedMessage(9, x, y, z));
			RuneGUIGui.handleButtonAction(entity, 9, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 136, this.field_147009_r + 116, 9, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RuneGUIGui.ButtonPressedMessage(10, x, y, z));
			RuneGUIGui.handleButtonAction(entity, 10, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 32, this.field_147009_r + 116, 9, 20, new StringTextComponent("<"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RuneGUIGui.ButtonPressedMessage(11, x, y, z));
			RuneGUIGui.handleButtonAction(entity, 11, x, y, z);
		}));
		// Index 12 spans x 50 to 130, so its centre at 90 is close to the panel's centre at 88. At
		// y 156 it sits below the bottom arrow row, which ends at 136.
		this.func_230480_a_(new Button(this.field_147003_i + 50, this.field_147009_r + 156, 80, 20, new StringTextComponent("Save & Exit"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RuneGUIGui.ButtonPressedMessage(12, x, y, z));
			RuneGUIGui.handleButtonAction(entity, 12, x, y, z);
		}));
		// The top row at y -12 lies across the rune image's vertical span. These 8-wide arrows at
		// 48 and 120 touch the image's left edge at 56 and right edge at 120.
		this.func_230480_a_(new Button(this.field_147003_i + 48, this.field_147009_r - 12, 8, 20, new StringTextComponent("<"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RuneGUIGui.ButtonPressedMessage(13, x, y, z));
			RuneGUIGui.handleButtonAction(entity, 13, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 120, this.field_147009_r - 12, 8, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RuneGUIGui.ButtonPressedMessage(14, x, y, z));
			RuneGUIGui.handleButtonAction(entity, 14, x, y, z);
		}));
		// Index 15 spans x 144 to 160, to the right of the ">" arrow at 120 to 128.
		this.func_230480_a_(new Button(this.field_147003_i + 144, this.field_147009_r - 12, 16, 20, new StringTextComponent("T2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RuneGUIGui.ButtonPressedMessage(15, x, y, z));
			RuneGUIGui.handleButtonAction(entity, 15, x, y, z);
		}));
		// Index 16 is added last but sits leftmost, at x 16 to 32. The handler sees only the
		// index, never the position.
		this.func_230480_a_(new Button(this.field_147003_i + 16, this.field_147009_r - 12, 16, 20, new StringTextComponent("T1"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RuneGUIGui.ButtonPressedMessage(16, x, y, z));
			RuneGUIGui.handleButtonAction(entity, 16, x, y, z);
		}));
	}
}
