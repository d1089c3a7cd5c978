package mc.sayda.creraces.gui;

import java.util.HashMap;

import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.extensions.IForgeContainerType;

/**
 * GluttonySelectorGUI's container and button message, and what its buttons do, on both sides: 0 Select makes Gluttony
 * (18.2) the player's race and shown sin; 2 >> opens GreedSelectorGUI, the next sin's; 3 Back opens DemonFormInfoGUI.
 * 1 << leads to Pride's selector, which is not part of this code.
 */
public class GluttonySelectorGUIGui {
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
		if (buttonID == 0) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Race = 18.2;
				capability.DisplayRace = 18.2;
				capability.syncPlayerVariables(entity);
			});
		}
		if (buttonID == 2)
			ModGuiContainer.open(entity, GreedSelectorGUIGui.containerType, x, y, z);
		if (buttonID == 3)
			ModGuiContainer.open(entity, DemonFormInfoGUIGui.containerType, x, y, z);
	}
}
