package net.minecraftforge.fml.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;

/** Stand-in for Forge 36's NetworkHooks, not its code. */
public class NetworkHooks {
	/**
	 * Opens the provider's container for the player on the server, then sends the client the window, which it opens
	 * from the container type's factory, with the position as extra data, and ScreenManager's screen factory.
	 */
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, BlockPos pos) {
		int windowId = player.field_71139_cq = player.field_71139_cq % 100 + 1;
		Container container = containerSupplier.createMenu(windowId, player.field_71071_by, player);
		ITextComponent title = containerSupplier.func_145748_c_();
		PacketBuffer extraData = new PacketBuffer(Unpooled.buffer()).func_179255_a(pos);
		player.field_71070_bA = container;
		NetworkManager.sendToClient(player, () -> ScreenManager.openScreen(container.func_216957_a(), windowId, title, extraData));
	}
}
