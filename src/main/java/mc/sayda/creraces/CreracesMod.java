/*
 * Sets the mod up when Forge constructs it, then through lifecycle and registry events on the mod
 * bus. The constructor registers the variables' sync messages and each screen's button message on
 * one channel, numbering them in call order. Common setup registers the player variables'
 * capability, client setup pairs each container type with its window, and the registry events add
 * the effect, the sound and the container types under their names. Each screen shown here appears
 * in three places: button message, window and container registration.
 */
package mc.sayda.creraces;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import mc.sayda.creraces.gui.DemonFormInfoGUIGui;
import mc.sayda.creraces.gui.DemonFormInfoGUIGuiWindow;
import mc.sayda.creraces.gui.DemonInfoGUIGui;
import mc.sayda.creraces.gui.DemonInfoGUIGuiWindow;
import mc.sayda.creraces.gui.DemonSelectorGUIGui;
import mc.sayda.creraces.gui.DemonSelectorGUIGuiWindow;
import mc.sayda.creraces.gui.GiantInfoGUIGui;
import mc.sayda.creraces.gui.GiantInfoGUIGuiWindow;
import mc.sayda.creraces.gui.GluttonySelectorGUIGui;
import mc.sayda.creraces.gui.GluttonySelectorGUIGuiWindow;
import mc.sayda.creraces.gui.GreedSelectorGUIGui;
import mc.sayda.creraces.gui.GreedSelectorGUIGuiWindow;
import mc.sayda.creraces.gui.ModButtonMessage;
import mc.sayda.creraces.gui.NightFairyInfoGUIGui;
import mc.sayda.creraces.gui.NightFairyInfoGUIGuiWindow;
import mc.sayda.creraces.gui.OrcInfoGUIGui;
import mc.sayda.creraces.gui.OrcInfoGUIGuiWindow;
import mc.sayda.creraces.gui.RageInfoGUIGui;
import mc.sayda.creraces.gui.RageInfoGUIGuiWindow;
import mc.sayda.creraces.gui.RuneGUIGui;
import mc.sayda.creraces.gui.RuneGUIGuiWindow;
import mc.sayda.creraces.potion.BerserkPotionEffect;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.potion.Effect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The mod's entry, which Forge constructs: the log, the network channel and its messages, the player variables'
 * capability, the Berserk effect, the death_challenge sound, and each screen's container type and screen factory.
 */
@Mod("creraces")
public class CreracesMod {
	/**
	 * Shared log; CreracesModVariables.PlayerVariables.of also writes its missing-dependency
	 * warning here.
	 */
	public static final Logger LOGGER = LogManager.getLogger(CreracesMod.class);
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server accept each other only when both report the same version string. The
	 * supplier gives "1" and both predicates compare with equals, so a side reporting "2" is
	 * refused. A change to any message's layout therefore needs a new value here, so that builds
	 * with different layouts refuse each other.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("creraces", "creraces"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Next message number: each registration takes the current value and then adds one, so the
	 * first message gets 0.
	 */
	private static int messageID = 0;

	public CreracesMod() {
		// Registering this instance on the mod bus lets its @SubscribeEvent methods receive the
		// setup and registry events. The CreracesModVariables instance goes on the game bus, where
		// the player and capability events arrive.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		MinecraftForge.EVENT_BUS.register(new CreracesModVariables());
		// Numbers follow the order of these calls: the player sync gets 0, the world sync 1,
		// RageInfoGUI's buttons 2 and RuneGUI's buttons 11. Both sides run this constructor, so
		// they agree on the numbers only while the order is the same.
		addNetworkMessage(CreracesModVariables.PlayerVariablesSyncMessage.class, CreracesModVariables.PlayerVariablesSyncMessage::buffer,
				CreracesModVariables.PlayerVariablesSyncMessage::new, CreracesModVariables.PlayerVariablesSyncMessage::handler);
		addNetworkMessage(CreracesModVariables.WorldSavedDataSyncMessage.class, CreracesModVariables.WorldSavedDataSyncMessage::buffer,
				CreracesModVariables.WorldSavedDataSyncMessage::new, CreracesModVariables.WorldSavedDataSyncMessage::handler);
		addButtonMessage(RageInfoGUIGui.ButtonPressedMessage.class, RageInfoGUIGui.ButtonPressedMessage::new, RageInfoGUIGui::handleButtonAction);
		addButtonMessage(OrcInfoGUIGui.ButtonPressedMessage.class, OrcInfoGUIGui.ButtonPressedMessage::new, OrcInfoGUIGui::handleButtonAction);
		addButtonMessage(GiantInfoGUIGui.ButtonPressedMessage.class, GiantInfoGUIGui.ButtonPressedMessage::new, GiantInfoGUIGui::handleButtonAction);
		addButtonMessage(NightFairyInfoGUIGui.ButtonPressedMessage.class, NightFairyInfoGUIGui.ButtonPressedMessage::new,
				NightFairyInfoGUIGui::handleButtonAction);
		addButtonMessage(DemonInfoGUIGui.ButtonPressedMessage.class, DemonInfoGUIGui.ButtonPressedMessage::new, DemonInfoGUIGui::handleButtonAction);
		addButtonMessage(DemonSelectorGUIGui.ButtonPressedMessage.class, DemonSelectorGUIGui.ButtonPressedMessage::new,
				DemonSelectorGUIGui::handleButtonAction);
		addButtonMessage(DemonFormInfoGUIGui.ButtonPressedMessage.class, DemonFormInfoGUIGui.ButtonPressedMessage::new,
				DemonFormInfoGUIGui::handleButtonAction);
		addButtonMessage(GluttonySelectorGUIGui.ButtonPressedMessage.class, GluttonySelectorGUIGui.ButtonPressedMessage::new,
				GluttonySelectorGUIGui::handleButtonAction);
		addButtonMessage(GreedSelectorGUIGui.ButtonPressedMessage.class, GreedSelectorGUIGui.ButtonPressedMessage::new,
				GreedSelectorGUIGui::handleButtonAction);
		addButtonMessage(RuneGUIGui.ButtonPressedMessage.class, RuneGUIGui.ButtonPressedMessage::new, RuneGUIGui::handleButtonAction);
	}

	/**
	 * Registers one message type under the next number, with its encoder, decoder and handler. The
	 * counter is raised only after registerMessage, so no two messages share a number.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Every screen's button message shares one encoder, ModButtonMessage::buffer, and one handler;
	 * only the decoder and the action differ. The action is that screen's handleButtonAction,
	 * taking (player, button id, x, y, z), and the lambda captures it so ModButtonMessage.handler
	 * receives it for each message.
	 */
	private static <T extends ModButtonMessage> void addButtonMessage(Class<T> messageType, Function<PacketBuffer, T> decoder,
			ModButtonMessage.Action action) {
		addNetworkMessage(messageType, ModButtonMessage::buffer, decoder, (message, context) -> ModButtonMessage.handler(message, context, action));
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// The factory PlayerVariables::new is what getDefaultInstance calls in
		// PlayerVariablesProvider, and the storage converts the variables to and from NBT.
		// Registration also fills in CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, which stays
		// null until then.
		CapabilityManager.INSTANCE.register(CreracesModVariables.PlayerVariables.class, new CreracesModVariables.PlayerVariablesStorage(),
				CreracesModVariables.PlayerVariables::new);
	}

	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs on the client only. Each call pairs a screen's container type with the constructor
		// of its window, so a container of one of these types is shown with the window given
		// beside it.
		ScreenManager.func_216911_a(RageInfoGUIGui.containerType, RageInfoGUIGuiWindow::new);
		ScreenManager.func_216911_a(OrcInfoGUIGui.containerType, OrcInfoGUIGuiWindow::new);
		ScreenManager.func_216911_a(GiantInfoGUIGui.containerType, GiantInfoGUIGuiWindow::new);
		ScreenManager.func_216911_a(NightFairyInfoGUIGui.containerType, NightFairyInfoGUIGuiWindow::new);
		ScreenManager.func_216911_a(DemonInfoGUIGui.containerType, DemonInfoGUIGuiWindow::new);
		ScreenManager.func_216911_a(DemonSelectorGUIGui.containerType, DemonSelectorGUIGuiWindow::new);
		ScreenManager.func_216911_a(DemonFormInfoGUIGui.containerType, DemonFormInfoGUIGuiWindow::new);
		ScreenManager.func_216911_a(GluttonySelectorGUIGui.containerType, GluttonySelectorGUIGuiWindow::new);
		ScreenManager.func_216911_a(GreedSelectorGUIGui.containerType, GreedSelectorGUIGuiWindow::new);
		ScreenManager.func_216911_a(RuneGUIGui.containerType, RuneGUIGuiWindow::new);
	}

	@SubscribeEvent
	public void registerEffects(RegistryEvent.Register<Effect> event) {
		// The effect object itself is built in BerserkPotionEffect; this only adds it to the
		// effect registry.
		event.getRegistry().register(BerserkPotionEffect.potion);
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// The sound's own location and its registry name are both creraces:death_challenge, so a
		// lookup by that name finds this event.
		event.getRegistry().register(new SoundEvent(new ResourceLocation("creraces", "death_challenge")).setRegistryName("creraces", "death_challenge"));
	}

	@SubscribeEvent
	public void registerContainers(RegistryEvent.Register<ContainerType<?>> event) {
		// setRegistryName returns the same container type, so naming and registering fit in one
		// call. Each name must differ from the others, and these are the same containerType
		// objects that clientLoad pairs with windows.
		event.getRegistry().register(RageInfoGUIGui.containerType.setRegistryName("creraces", "rage_info_gui"));
		event.getRegistry().register(OrcInfoGUIGui.containerType.setRegistryName("creraces", "orc_info_gui"));
		event.getRegistry().register(GiantInfoGUIGui.containerType.setRegistryName("creraces", "giant_info_gui"));
		event.getRegistry().register(NightFairyInfoGUIGui.containerType.setRegistryName("creraces", "night_fairy_info_gui"));
		event.getRegistry().register(DemonInfoGUIGui.containerType.setRegistryName("creraces", "demon_info_gui"));
		event.getRegistry().register(DemonSelectorGUIGui.containerType.setRegistryName("creraces", "demon_selector_gui"));
		event.getRegistry().register(DemonFormInfoGUIGui.containerType.setRegistryName("creraces", "demon_form_info_gui"));
		event.getRegistry().register(GluttonySelectorGUIGui.containerType.setRegistryName("creraces", "gluttony_selector_gui"));
		event.getRegistry().register(GreedSelectorGUIGui.containerType.setRegistryName("creraces", "greed_selector_gui"));
		event.getRegistry().register(RuneGUIGui.containerType.setRegistryName("creraces", "rune_gui"));
	}
}
