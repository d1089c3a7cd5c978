package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.network.NetworkManager;
import net.minecraft.world.server.ServerWorld;

/** Stand-in for Minecraft 1.16.5's ServerPlayerEntity, not its code: the server's side of the logged-in player. */
public class ServerPlayerEntity extends PlayerEntity {
	/** currentWindowId */
	public int field_71139_cq;

	public ServerPlayerEntity(ServerWorld worldIn) {
		super(worldIn);
	}

	/** closeScreen: closes the window here and tells the client to close its screen. */
	@Override
	public void func_71053_j() {
		NetworkManager.sendToClient(this, () -> Minecraft.func_71410_x().field_71439_g.func_175159_q());
		func_71128_l();
	}

	/** closeContainer: closes the window here only. */
	public void func_71128_l() {
		super.func_71053_j();
	}
}
