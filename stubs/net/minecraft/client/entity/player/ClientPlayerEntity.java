package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;

/** Stand-in for Minecraft 1.16.5's ClientPlayerEntity, not its code: the client's side of the logged-in player. */
public class ClientPlayerEntity extends PlayerEntity {
	private final Minecraft mc;

	public ClientPlayerEntity(Minecraft mc, ClientWorld world) {
		super(world);
		this.mc = mc;
	}

	/** closeScreen: tells the server the window is closed, then closes the screen here. */
	@Override
	public void func_71053_j() {
		NetworkManager.sendToServer(ServerPlayerEntity::func_71128_l);
		func_175159_q();
	}

	/** closeScreenAndDropStack */
	public void func_175159_q() {
		super.func_71053_j();
		mc.func_147108_a(null);
	}
}
