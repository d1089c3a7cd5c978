package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertFalse;

import example.CreracesExample;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.gui.screen.Screen;

import org.junit.jupiter.api.BeforeEach;

/** Each test starts with the mod loaded and a new player logged in, and drives it with the example's commands. */
abstract class GameTest {
	@BeforeEach
	void logIn() {
		CreracesExample.start();
	}

	/** Runs the commands, ticking after each, and returns what they printed; a command's error fails the test. */
	static String run(String... commands) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			CreracesExample.run(commands);
		} finally {
			System.setOut(out);
		}
		assertFalse(printed.toString().contains("error:"), printed.toString());
		return printed.toString();
	}

	static CreracesModVariables.PlayerVariables server() {
		return CreracesExample.serverPlayer.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static CreracesModVariables.PlayerVariables client() {
		return CreracesExample.minecraft.field_71439_g.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** The simple name of the screen the client shows, or null. */
	static String screen() {
		Screen screen = CreracesExample.minecraft.field_71462_r;
		return screen == null ? null : screen.getClass().getSimpleName();
	}
}
