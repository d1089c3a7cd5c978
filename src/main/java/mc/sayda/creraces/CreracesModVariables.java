/*
 * Keeps the mod's state on the server and copies it to clients. Player state lives in a
 * PlayerVariables object attached to each player, and PlayerVariablesStorage converts it to and
 * from a compound. That one format serves saving, copying onto a respawned player and the sync
 * message. World switches live in MapVariables, saved in each server world's data and broadcast
 * whole. A value changed on the server reaches clients only when syncPlayerVariables or syncData
 * is called afterwards.
 */
package mc.sayda.creraces;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * The mod's variables: each player's, kept in a capability that is attached to every player, and each world's map
 * variables. The server's copies are the real ones; a sync sends them to the clients' copies.
 */
public class CreracesModVariables {
	/**
	 * Forge fills this in when CreracesMod.init registers PlayerVariables. Every lookup below goes
	 * through this field, so none of them works before that.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only players get a provider, so every other entity answers this capability with nothing.
		// The key creraces:player_variables names the provider's data inside the player's saved
		// data.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("creraces", "player_variables"), new PlayerVariablesProvider());
	}

	/** A player who respawns, or comes back from the End, is a new entity: it keeps the old one's variables. */
	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		// If the old player has no variables, a fresh all-default set is used, so the new player
		// starts from zeros and empty labels.
		PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		// The copy goes through writeNBT and readNBT, so only fields the storage handles survive a
		// respawn. A field added to PlayerVariables but not to the storage keeps the clone's
		// default.
		event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(clone -> new PlayerVariablesStorage().readNBT(null, clone, null, new PlayerVariablesStorage().writeNBT(null, original, null)));
	}

	/** After a login, a respawn or a change of dimension, the client's player is new: the server's copy is sent to it. */
	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.syncPlayerVariables(event.getPlayer()));
	}

	@SubscribeEvent
	public void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.syncPlayerVariables(event.getPlayer()));
	}

	@SubscribeEvent
	public void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.syncPlayerVariables(event.getPlayer()));
	}

	/** Saved with the player, so the variables outlast a logout. */
	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * getDefaultInstance calls the factory given at registration, PlayerVariables::new, so
		 * each player starts with zeros and empty strings.
		 */
		private final PlayerVariables variables = PLAYER_VARIABLES_CAPABILITY.getDefaultInstance();
		/**
		 * Every caller receives this same object, so a change made through getCapability is what
		 * serializeNBT later saves.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> variables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty result, which is why the lookups in this class
			// use ifPresent or orElse.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			// Saving and loading use the same storage as the sync message, so disk and network
			// carry the same keys.
			return new PlayerVariablesStorage().writeNBT(null, variables, null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			new PlayerVariablesStorage().readNBT(null, variables, null, nbt);
		}
	}

	/**
	 * The keys written in writeNBT must match those read in readNBT, one per field: 23 in all, 18
	 * numbers and 5 labels.
	 */
	public static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			// A new compound on each call, so the result shares nothing with earlier saves or
			// messages.
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74780_a("SkillSelect", instance.SkillSelect);
			nbt.func_74780_a("Skill1Level", instance.Skill1Level);
			nbt.func_74780_a("Skill2Level", instance.Skill2Level);
			nbt.func_74780_a("Skill3Level", instance.Skill3Level);
			nbt.func_74780_a("Skill4Level", instance.Skill4Level);
			nbt.func_74780_a("Skill5Level", instance.Skill5Level);
			nbt.func_74780_a("UltimateCooldown", instance.UltimateCooldown);
			nbt.func_74780_a("DisplayRace", instance.DisplayRace);
			nbt.func_74780_a("SkillPoints", instance.SkillPoints);
			nbt.func_74778_a("SkillLabel1", instance.SkillLabel1);
			nbt.func_74778_a("SkillLabel2", instance.SkillLabel2);
			nbt.func_74778_a("SkillLabel3", instance.SkillLabel3);
			nbt.func_74778_a("SkillLabel4", instance.SkillLabel4);
			nbt.func_74778_a("SkillLabel5", instance.SkillLabel5);
			nbt.func_74780_a("Race", instance.Race);
			nbt.func_74780_a("RuneKey", instance.RuneKey);
			nbt.func_74780_a("RuneTier", instance.RuneTier);
			nbt.func_74780_a("AKeyRuneT1", instance.AKeyRuneT1);
			nbt.func_74780_a("AKeyRuneT2", instance.AKeyRuneT2);
			nbt.func_74780_a("RKeyRuneT1", instance.RKeyRuneT1);
			nbt.func_74780_a("RKeyRuneT2", instance.RKeyRuneT2);
			nbt.func_74780_a("SKeyRuneT1", instance.SKeyRuneT1);
			nbt.func_74780_a("SKeyRuneT2", instance.SKeyRuneT2);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The cast expects the compound that writeNBT returns; any other kind of tag throws
			// ClassCastException.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.SkillSelect = nbt.func_74769_h("SkillSelect");
			instance.Skill1Level = nbt.func_74769_h("Skill1Level");
			instance.Skill2Level = nbt.func_74769_h("Skill2Level");
			instance.Skill3Level = nbt.func_74769_h("Skill3Level");
			instance.Skill4Level = nbt.func_74769_h("Skill4Level");
			instance.Skill5Level = nbt.func_74769_h("Skill5Level");
			instance.UltimateCooldown = nbt.func_74769_h("UltimateCooldown");
			instance.DisplayRace = nbt.func_74769_h("DisplayRace");
			instance.SkillPoints = nbt.func_74769_h("SkillPoints");
			instance.SkillLabel1 = nbt.func_74779_i("SkillLabel1");
			instance.SkillLabel2 = nbt.func_74779_i("SkillLabel2");
			instance.SkillLabel3 = nbt.func_74779_i("SkillLabel3");
			instance.SkillLabel4 = nbt.func_74779_i("SkillLabel4");
			instance.SkillLabel5 = nbt.func_74779_i("SkillLabel5");
			instance.Race = nbt.func_74769_h("Race");
			instance.RuneKey = nbt.func_74769_h("RuneKey");
			instance.RuneTier = nbt.func_74769_h("RuneTier");
			instance.AKeyRuneT1 = nbt.func_74769_h("AKeyRuneT1");
			instance.AKeyRuneT2 = nbt.func_74769_h("AKeyRuneT2");
			instance.RKeyRuneT1 = nbt.func_74769_h("RKeyRuneT1");
			instance.RKeyRuneT2 = nbt.func_74769_h("RKeyRuneT2");
			instance.SKeyRuneT1 = nbt.func_74769_h("SKeyRuneT1");
			instance.SKeyRuneT2 = nbt.func_74769_h("SKeyRuneT2");
		}
	}

	/**
	 * Races are numbers so a form can sit between whole values. The selectors here set Race to 18
	 * for Demon, 18.2 for Gluttony and 18.3 for Greed. DemonFormInfoGUI sets SkillSelect to its
	 * button number, 1 to 5, and sets DisplayRace back to 0.
	 */
	public static class PlayerVariables {
		public double SkillSelect = 0;
		public double Skill1Level = 0;
		public double Skill2Level = 0;
		public double Skill3Level = 0;
		public double Skill4Level = 0;
		public double Skill5Level = 0;
		public double UltimateCooldown = 0;
		public double DisplayRace = 0;
		public double SkillPoints = 0;
		public String SkillLabel1 = "";
		public String SkillLabel2 = "";
		public String SkillLabel3 = "";
		public String SkillLabel4 = "";
		public String SkillLabel5 = "";
		public double Race = 0;
		public double RuneKey = 0;
		public double RuneTier = 0;
		public double AKeyRuneT1 = 0;
		public double AKeyRuneT2 = 0;
		public double RKeyRuneT1 = 0;
		public double RKeyRuneT2 = 0;
		public double SKeyRuneT1 = 0;
		public double SKeyRuneT2 = 0;

		/** Sends the server's copy to that player's client; on the client it does nothing. */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayerEntity)
				CreracesMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * The variables of the dependencies' "entity" for a procedure to read: a default set when the entity has none,
		 * and null when there is no entity, with the procedures' warning when the key is missing altogether.
		 */
		public static PlayerVariables of(Map<String, Object> dependencies, String procedure) {
			// get returns null both for a missing key and for a key mapped to null, and
			// containsKey tells the two apart. So {"entity": null} returns null with no log line,
			// while an empty map logs first.
			if (dependencies.get("entity") == null) {
				if (!dependencies.containsKey("entity"))
					CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure " + procedure + "!");
				return null;
			}
			// A value that is not an Entity throws ClassCastException here.
			Entity entity = (Entity) dependencies.get("entity");
			// For an entity without the capability, such as a non-player, the fresh set is
			// attached to nothing, so changes made to it are not kept.
			return entity.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		}
	}

	/**
	 * Carries a player's whole set as writeNBT makes it; the receiver overwrites all its values,
	 * not just the changed ones.
	 */
	public static class PlayerVariablesSyncMessage {
		public final CompoundNBT data;

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			// Decoding constructor, used by the channel on the receiving side.
			this.data = buffer.func_150793_b();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// The cast holds because writeNBT builds and returns a CompoundNBT.
			this.data = (CompoundNBT) new PlayerVariablesStorage().writeNBT(null, data, null);
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			buffer.func_150786_a(message.data);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork defers the copy to the game's main thread, where readNBT overwrites
			// every field of the client-side variables with the message's values.
			context.enqueueWork(() -> Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(variables -> new PlayerVariablesStorage().readNBT(null, variables, null, message.data)));
			// The packet is marked handled once the work is queued, before that work has run.
			context.setPacketHandled(true);
		}
	}

	/**
	 * One set of switches per server world, all false until set; kept in the world's saved data.
	 */
	public static class MapVariables extends WorldSavedData {
		/**
		 * get looks the entry up by this name, so a different name would leave worlds that are
		 * already saved with their switches unread and back at false.
		 */
		public static final String DATA_NAME = "creraces_mapvars";
		public boolean RaceGriefing = false;
		public boolean SagWings = false;
		public boolean CoinDrop = false;
		public boolean UseTeams = false;
		public boolean AllowA1 = false;
		public boolean AllowA2 = false;
		public boolean Experimental = false;
		public boolean SafeMode = false;

		public MapVariables() {
			super(DATA_NAME);
		}

		@Override
		public void func_76184_a(CompoundNBT nbt) {
			// Same keys as func_189551_b writes below; a key spelled differently on either side
			// would read as false.
			RaceGriefing = nbt.func_74767_n("RaceGriefing");
			SagWings = nbt.func_74767_n("SagWings");
			CoinDrop = nbt.func_74767_n("CoinDrop");
			UseTeams = nbt.func_74767_n("UseTeams");
			AllowA1 = nbt.func_74767_n("AllowA1");
			AllowA2 = nbt.func_74767_n("AllowA2");
			Experimental = nbt.func_74767_n("Experimental");
			SafeMode = nbt.func_74767_n("SafeMode");
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			nbt.func_74757_a("RaceGriefing", RaceGriefing);
			nbt.func_74757_a("SagWings", SagWings);
			nbt.func_74757_a("CoinDrop", CoinDrop);
			nbt.func_74757_a("UseTeams", UseTeams);
			nbt.func_74757_a("AllowA1", AllowA1);
			nbt.func_74757_a("AllowA2", AllowA2);
			nbt.func_74757_a("Experimental", Experimental);
			nbt.func_74757_a("SafeMode", SafeMode);
			return nbt;
		}

		/** Marks the server's copy changed and sends it to every client. */
		public void syncData(IWorld world) {
			this.func_76185_a();
			// A world that is not a World is still marked but gets no broadcast.
			if (world instanceof World && !world.func_201670_d())
				CreracesMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new WorldSavedDataSyncMessage(this));
		}

		/**
		 * One copy for the whole client, not one per world. It stays all false until the first
		 * WorldSavedDataSyncMessage arrives, and each message overwrites it.
		 */
		static MapVariables clientSide = new MapVariables();

		/** The server world's copy, or on the client the client's. */
		public static MapVariables get(IWorld world) {
			if (world instanceof ServerWorld)
				return ((ServerWorld) world).func_217481_x().func_215752_a(MapVariables::new, DATA_NAME);
			return clientSide;
		}
	}

	public static class WorldSavedDataSyncMessage {
		public final CompoundNBT data;

		public WorldSavedDataSyncMessage(PacketBuffer buffer) {
			this.data = buffer.func_150793_b();
		}

		public WorldSavedDataSyncMessage(MapVariables data) {
			// Written into a fresh compound by the same method used for saving, so the message
			// carries the same eight keys.
			this.data = data.func_189551_b(new CompoundNBT());
		}

		public static void buffer(WorldSavedDataSyncMessage message, PacketBuffer buffer) {
			buffer.func_150786_a(message.data);
		}

		public static void handler(WorldSavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Overwrites the client's single copy on the main thread; nothing here checks which
			// world the message came from.
			context.enqueueWork(() -> MapVariables.clientSide.func_76184_a(message.data));
			context.setPacketHandled(true);
		}
	}
}
