package mc.sayda.creraces.gui;

import java.util.HashMap;

import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.extensions.IForgeContainerType;

/**
 * DemonSelectorGUI's container and button message, and what its buttons do, on both sides: 2 Select makes the player a
 * Demon (Race 18) and closes it; 3 > opens DemonInfoGUI. The << and >> pairs, 0, 1, 4 and 5, lead to the other races'
 * selectors, which are not part of this code.
 */
public class DemonSelectorGUIGui {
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
		if (buttonID == 2) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Race = 18;
				capability.syncPlayerVariables(entity);
			});
			entity.func_71053_j();
		}
		if (buttonID == 3)
			ModGuiContainer.open(entity, DemonInfoGUIGui.containerType, x, y, z);
	}
}
