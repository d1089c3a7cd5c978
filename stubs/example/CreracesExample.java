package example;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.gui.ModGuiContainer;
import mc.sayda.creraces.procedures.ConfidenceAbilityProcedure;
import mc.sayda.creraces.procedures.ConfigMenuConfigProcedure;
import mc.sayda.creraces.procedures.DeceaseDisplaySinProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.CheckboxButton;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.potion.Effect;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The example, on the stand-in for Minecraft 1.16.5 and Forge 36 in stubs/; it is not part of the mod. It plays the
 * game's part and no more: it loads the mod as Forge would, starts a server and a client world, logs one player in,
 * then runs the commands given as arguments, ticking after each. The README lists the commands.
 */
public class CreracesExample {
	public static ServerWorld serverWorld;
	public static ServerPlayerEntity serverPlayer;
	public static Minecraft minecraft;
	private static boolean loaded;

	public static void main(String[] args) {
		start();
		run(args);
	}

	/** Loads the mod, once, as Forge does at launch; then starts both sides and logs a new player in. */
	public static void start() {
		if (!loaded) {
			load();
			loaded = true;
		}
		serverWorld = new ServerWorld();
		minecraft = new Minecraft();
		logIn(new ServerPlayerEntity(serverWorld));
	}

	/** Logs the player in: the client joins with a new world and player, and Forge posts the login on the server. */
	private static void logIn(ServerPlayerEntity player) {
		serverPlayer = player;
		minecraft.func_147108_a(null);
		minecraft.field_71441_e = new ClientWorld();
		minecraft.field_71439_g = new ClientPlayerEntity(minecraft, minecraft.field_71441_e);
		NetworkManager.connect(serverPlayer);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(serverPlayer));
	}

	/** The player logs out, which saves it, and back in, which loads what was saved into a new player. */
	private static void relog() {
		ServerPlayerEntity player = new ServerPlayerEntity(serverWorld);
		player.func_70020_e(serverPlayer.func_189511_e(new CompoundNBT()));
		logIn(player);
	}

	/** The player dies and respawns: the server makes a new player as a clone of the old, and so does the client. */
	private static void respawn() {
		ServerPlayerEntity player = new ServerPlayerEntity(serverWorld);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, serverPlayer));
		serverPlayer = player;
		NetworkManager.connect(player);
		minecraft.func_147108_a(null);
		minecraft.field_71439_g = new ClientPlayerEntity(minecraft, minecraft.field_71441_e);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
	}

	/**
	 * Forge's part: hands the capability manager the @CapabilityInject fields of the mod's classes, constructs the mod,
	 * then posts the registry events and the common and client setup on its mod bus.
	 */
	@SuppressWarnings("unchecked")
	private static void load() {
		List<Field> injections = new ArrayList<>();
		try {
			Path classes = Paths.get(CreracesMod.class.getProtectionDomain().getCodeSource().getLocation().toURI());
			try (Stream<Path> files = Files.walk(classes.resolve("mc/sayda/creraces"))) {
				for (Path file : files.filter(path -> path.toString().endsWith(".class")).collect(Collectors.toList())) {
					String name = classes.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
					for (Field field : Class.forName(name, false, CreracesMod.class.getClassLoader()).getDeclaredFields())
						if (field.isAnnotationPresent(CapabilityInject.class))
							injections.add(field);
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("cannot scan the mod's classes", e);
		}
		CapabilityManager.INSTANCE.injectCapabilities(injections);
		new CreracesMod();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		modBus.post(new RegistryEvent.Register<>(Effect.class, ForgeRegistries.POTIONS));
		modBus.post(new RegistryEvent.Register<>(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));
		modBus.post(new RegistryEvent.Register<>((Class<ContainerType<?>>) (Class<?>) ContainerType.class, ForgeRegistries.CONTAINERS));
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
	}

	/** One game tick: the server, then the client, handles what it was sent; then the screen shown ticks. */
	public static void tick() {
		NetworkManager.tick();
		if (minecraft.field_71462_r != null)
			minecraft.field_71462_r.func_231023_e_();
	}

	/** Runs the commands in order, ticking after each. A wrong command prints a one-line error and the run goes on. */
	public static void run(String... args) {
		int i = 0;
		while (i < args.length) {
			String command = args[i++];
			try {
				switch (command) {
				case "open":
					open(args[i++]);
					break;
				case "show":
					show();
					break;
				case "click":
					click(Integer.parseInt(args[i++]));
					break;
				case "key":
					key(Integer.parseInt(args[i++]));
					break;
				case "set":
					set(args[i++], args[i++]);
					break;
				case "creative":
					serverPlayer.field_71075_bZ.field_75098_d = true;
					minecraft.field_71439_g.field_71075_bZ.field_75098_d = true;
					break;
				case "run":
					runProcedure(args[i++]);
					break;
				case "config":
					List<String> settings = new ArrayList<>();
					while (i < args.length && args[i].contains("="))
						settings.add(args[i++]);
					config(settings);
					break;
				case "vars":
					vars();
					break;
				case "respawn":
					respawn();
					break;
				case "relog":
					relog();
					break;
				default:
					throw new IllegalArgumentException("unknown command " + command);
				}
			} catch (ArrayIndexOutOfBoundsException e) {
				System.out.println("error: " + command + " needs more arguments");
			} catch (RuntimeException e) {
				System.out.println("error: " + command + ": " + e.getMessage());
			}
			tick();
		}
	}

	/** Opens the screen for the player, at the player's position, through the mod's opening code. */
	private static void open(String screen) {
		ContainerType<?> type;
		try {
			type = (ContainerType<?>) Class.forName("mc.sayda.creraces.gui." + screen + "Gui").getField("containerType").get(null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("no screen named " + screen);
		}
		BlockPos pos = serverPlayer.func_233580_cy_();
		ModGuiContainer.open(serverPlayer, type, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}

	private static Screen screen() {
		if (minecraft.field_71462_r == null)
			throw new IllegalStateException("no screen is open");
		return minecraft.field_71462_r;
	}

	/** Draws the screen shown, with the mouse outside the window. */
	private static void show() {
		Screen screen = screen();
		System.out.println("screen " + screen.getClass().getSimpleName());
		screen.func_230430_a_(new MatrixStack(), -1, -1, 0);
	}

	/** Clicks the centre of the screen's n-th button. */
	private static void click(int n) {
		Screen screen = screen();
		if (n < 0 || n >= screen.field_230710_m_.size())
			throw new IllegalArgumentException("the screen has no button " + n);
		Widget button = screen.field_230710_m_.get(n);
		int x = button.field_230690_l_ + button.func_230998_h_() / 2, y = button.field_230691_m_ + button.getHeight() / 2;
		System.out.println("click \"" + button.func_230458_i_().getString() + "\" at (" + x + ", " + y + ")");
		screen.func_231044_a_(x, y, 0);
	}

	private static void key(int keyCode) {
		screen().func_231046_a_(keyCode, 0, 0);
	}

	/** Sets the server's copy of a player variable and syncs it. */
	private static void set(String variable, String value) {
		CreracesModVariables.PlayerVariables variables = serverPlayer.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(null);
		try {
			Field field = CreracesModVariables.PlayerVariables.class.getField(variable);
			field.set(variables, field.getType() == String.class ? value : (Object) Double.parseDouble(value));
		} catch (NoSuchFieldException e) {
			throw new IllegalArgumentException("no player variable " + variable);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		variables.syncPlayerVariables(serverPlayer);
	}

	/** Runs a procedure on the server world, at the player's position, for the player. */
	private static void runProcedure(String procedure) {
		BlockPos pos = serverPlayer.func_233580_cy_();
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("world", serverWorld);
		dependencies.put("x", pos.func_177958_n());
		dependencies.put("y", pos.func_177956_o());
		dependencies.put("z", pos.func_177952_p());
		dependencies.put("entity", serverPlayer);
		if (procedure.equals("ConfidenceAbility"))
			ConfidenceAbilityProcedure.executeProcedure(dependencies);
		else if (procedure.equals("DeceaseDisplaySin"))
			DeceaseDisplaySinProcedure.executeProcedure(dependencies);
		else
			throw new IllegalArgumentException("no procedure " + procedure + " to run");
	}

	/** Runs ConfigMenuConfig on the server world with a checkbox:<name> checkbox for each name=true|false. */
	private static void config(List<String> settings) {
		HashMap<String, Object> guistate = new HashMap<>();
		for (String setting : settings) {
			String[] pair = setting.split("=", 2);
			guistate.put("checkbox:" + pair[0], new CheckboxButton(0, 0, 20, 20, new StringTextComponent(pair[0]), Boolean.parseBoolean(pair[1])));
		}
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("world", serverWorld);
		dependencies.put("guistate", guistate);
		ConfigMenuConfigProcedure.executeProcedure(dependencies);
	}

	/** Prints the client's copies of the player and map variables, and the player's effects. */
	private static void vars() {
		System.out.println("player variables (client): " + fields(minecraft.field_71439_g
				.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null)));
		System.out.println("map variables (client): " + fields(CreracesModVariables.MapVariables.get(minecraft.field_71441_e)));
		System.out.println("effects (player): " + serverPlayer.func_70651_bq());
	}

	private static String fields(Object object) {
		return Arrays.stream(object.getClass().getFields()).filter(field -> !Modifier.isStatic(field.getModifiers())).map(field -> {
			try {
				return field.getName() + "=" + field.get(object);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}).collect(Collectors.joining(" "));
	}
}
