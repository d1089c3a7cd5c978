package mc.sayda.creraces.gui;

import java.util.HashMap;

import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.extensions.IForgeContainerType;

/**
 * RuneGUI's container and button message, and what its buttons do, on both sides: the arrows step a key's tier 1 or
 * tier 2 rune through 1 to 3 (A key: 6 and 7, 0 and 5; R key: 8 and 1, 2 and 9; S key: 11 and 4, 3 and 10, down and
 * up), 13 and 14 step the key shown (RuneKey), T1 and T2 choose the tier shown (RuneTier), and Save & Exit syncs and
 * closes it.
 */
public class RuneGUIGui {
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
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			if (buttonID == 6)
				capability.AKeyRuneT1 = down(capability.AKeyRuneT1);
			else if (buttonID == 7)
				capability.AKeyRuneT1 = up(capability.AKeyRuneT1);
			else if (buttonID == 0)
				capability.AKeyRuneT2 = down(capability.AKeyRuneT2);
			else if (buttonID == 5)
				capability.AKeyRuneT2 = up(capability.AKeyRuneT2);
			else if (buttonID == 8)
				capability.RKeyRuneT1 = down(capability.RKeyRuneT1);
			else if (buttonID == 1)
				capability.RKeyRuneT1 = up(capability.RKeyRuneT1);
			else if (buttonID == 2)
				capability.RKeyRuneT2 = down(capability.RKeyRuneT2);
			else if (buttonID == 9)
				capability.RKeyRuneT2 = up(capability.RKeyRuneT2);
			else if (buttonID == 11)
				capability.SKeyRuneT1 = down(capability.SKeyRuneT1);
			else if (buttonID == 4)
				capability.SKeyRuneT1 = up(capability.SKeyRuneT1);
			else if (buttonID == 3)
				capability.SKeyRuneT2 = down(capability.SKeyRuneT2);
			else if (buttonID == 10)
				capability.SKeyRuneT2 = up(capability.SKeyRuneT2);
			else if (buttonID == 13)
				capability.RuneKey = down(capability.RuneKey);
			else if (buttonID == 14)
				capability.RuneKey = up(capability.RuneKey);
			else if (buttonID == 16)
				capability.RuneTier = 1;
			else if (buttonID == 15)
				capability.RuneTier = 2;
			capability.syncPlayerVariables(entity);
		});
		if (buttonID == 12)
			entity.func_71053_j();
	}

	/** The next of 1, 2 and 3, wrapping to 1; an unset 0 steps to 1. */
	private static double up(double value) {
		return value == 1 ? 2 : value == 2 ? 3 : 1;
	}

	/** The one before among 1, 2 and 3, wrapping to 3; an unset 0 steps to 3. */
	private static double down(double value) {
		return value == 3 ? 2 : value == 2 ? 1 : 3;
	}
}
