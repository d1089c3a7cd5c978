package mc.sayda.creraces.gui;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.procedures.DeceaseDisplaySinProcedure;
import mc.sayda.creraces.procedures.IncreaseDisplaySinProcedure;
import mc.sayda.creraces.procedures.LevelUpSkillProcedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.extensions.IForgeContainerType;

/**
 * DemonFormInfoGUI's container and button message, and what its buttons do, on both sides: 0 Back opens DemonInfoGUI;
 * Ability 1 to 5 select that skill (SkillSelect); > and < step the shown sin (DisplayRace) and - clears it; GLUTTONY
 * and GREED open their selectors; the arrows 17 to 21 level up the skill of their row. PRIDE, KING, WRATH, LUST, SLOTH
 * and ENVY lead to screens that are not part of this code.
 */
public class DemonFormInfoGUIGui {
	public static HashMap guistate = new HashMap();
	public static final ContainerType<GuiContainerMod> containerType = IForgeContainerType.create(GuiContainerMod::new);

	public static class GuiContainerMod extends ModGuiContainer {
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id, inv, extraData);
		}
	}

	public static class ButtonPressedMessage extends ModButtonMessage {
		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			super(buttonID, x, y, z);
		}

		public ButtonPressedMessage(PacketBuffer buffer) {
			super(buffer);
		}
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		if (buttonID == 0)
			ModGuiContainer.open(entity, DemonInfoGUIGui.containerType, x, y, z);
		if (buttonID >= 1 && buttonID <= 5) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SkillSelect = buttonID;
				capability.syncPlayerVariables(entity);
			});
		}
		if (buttonID == 6)
			IncreaseDisplaySinProcedure.executeProcedure(dependencies);
		if (buttonID == 7)
			DeceaseDisplaySinProcedure.executeProcedure(dependencies);
		if (buttonID == 8) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DisplayRace = 0;
				capability.syncPlayerVariables(entity);
			});
		}
		if (buttonID == 11)
			ModGuiContainer.open(entity, GluttonySelectorGUIGui.containerType, x, y, z);
		if (buttonID == 12)
			ModGuiContainer.open(entity, GreedSelectorGUIGui.containerType, x, y, z);
		if (buttonID >= 17 && buttonID <= 21) {
			dependencies.put("skill", buttonID - 16);
			LevelUpSkillProcedure.executeProcedure(dependencies);
		}
	}
}
