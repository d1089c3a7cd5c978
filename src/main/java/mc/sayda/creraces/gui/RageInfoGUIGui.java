/*
 * RageInfoGUI's only button, 0, goes back by reopening OrcInfoGUI rather than closing, and it
 * carries the same position along.
 */
package mc.sayda.creraces.gui;

import java.util.HashMap;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.extensions.IForgeContainerType;

/**
 * RageInfoGUI's container and button message, and what its buttons do, on both sides: 0 Back opens OrcInfoGUI.
 */
public class RageInfoGUIGui {
	public static HashMap guistate = new HashMap();
	/**
	 * OrcInfoGUIGui's button 1 opens this type, which makes the forward half of the round trip.
	 */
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

	/**
	 * Any id but 0 is ignored; on a client-side player, open does nothing.
	 */
	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			ModGuiContainer.open(entity, OrcInfoGUIGui.containerType, x, y, z);
	}
}
