/*
 * Drives the mod's screens through command strings and checks what they draw and where their
 * buttons lead. Each case passes commands such as set, open, click, key and show to run, then
 * asserts on the returned drawing text and on the name of the screen left open. The commands
 * inside one run call reach the game in the order given, with a tick after each.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.CreracesExample;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class ScreensTest extends GameTest {
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { "RageInfoGUI|stone_tablet.png|\"Rage Guide\" at (51, 17)", "OrcInfoGUI|stone_tablet.png|\"Orckish Rage\"",
			"GiantInfoGUI|stone_tablet.png|\"Tectonic Smash\"", "NightFairyInfoGUI|stone_tablet.png|\"Night Talent\"",
			"DemonInfoGUI|stone_tablet.png|\"The 7 Sins\"", "DemonSelectorGUI|wrath_splash.png|\"darkness of the world.\"",
			"DemonFormInfoGUI|dyrad_tablet.png|\"DisplayRace: 18.5\" at (286, 12)", "GluttonySelectorGUI|gluttony_splash.png|\"Gluttony's True Form\"",
			"GreedSelectorGUI|greed_splash.png|\"Greed's True Form\"", "RuneGUI|rune_r_key2.png 64x64 at (181, 1)|" })
	void eachScreenOpensAndDrawsItsTexturesAndText(String name, String texture, String text) {
		// The set commands come before open so that the screens see these values when drawn:
		// DemonFormInfoGUI is expected to print 18.5, and RuneGUI to show rune_r_key2 because
		// RuneKey and RKeyRuneT1 are both 2.
		String drawn = run("set", "DisplayRace", "18.5", "set", "RuneKey", "2", "set", "RKeyRuneT1", "2", "open", name, "show");
		assertTrue(drawn.contains("screen " + name + "GuiWindow"), drawn);
		assertTrue(drawn.contains("blit creraces:textures/" + texture), drawn);
		// The blit printer appends MISSING when the texture's path is not found under assets on
		// the classpath, so a misspelled texture name fails here.
		assertFalse(drawn.contains("MISSING"), drawn);
		// JUnit turns an empty CSV field into null, as for RuneGUI, which then skips the text
		// check.
		assertTrue(text == null || drawn.contains("text " + text), drawn);
		assertEquals(name + "GuiWindow", screen());
	}

	@Test
	void buttonsLeadFromScreenToScreen() {
		// Button numbers are indexes in the order the screen added its buttons, and click presses
		// that button's centre.
		run("open", "OrcInfoGUI", "click", "1");
		assertEquals("RageInfoGUIGuiWindow", screen());
		run("click", "0");
		assertEquals("OrcInfoGUIGuiWindow", screen());

		run("open", "DemonSelectorGUI", "click", "3");
		assertEquals("DemonInfoGUIGuiWindow", screen());
		run("click", "1");
		assertEquals("DemonFormInfoGUIGuiWindow", screen());
		run("click", "12");
		assertEquals("GreedSelectorGUIGuiWindow", screen());
		run("click", "1");
		assertEquals("GluttonySelectorGUIGuiWindow", screen());
		run("click", "2");
		assertEquals("GreedSelectorGUIGuiWindow", screen());
		run("click", "3");
		assertEquals("DemonFormInfoGUIGuiWindow", screen());
		// Only the screen after the last of these three clicks is checked.
		run("click", "11", "click", "3", "click", "0");
		assertEquals("DemonInfoGUIGuiWindow", screen());
		run("click", "0");
		assertEquals("DemonSelectorGUIGuiWindow", screen());
	}

	@Test
	void backAndEscapeClose() {
		// On these info screens button 0 closes the window, so both the client screen and the
		// server player's field_71070_bA must be cleared.
		for (String name : new String[] { "GiantInfoGUI", "OrcInfoGUI", "NightFairyInfoGUI" }) {
			run("open", name, "click", "0");
			assertNull(screen(), name);
			assertNull(CreracesExample.serverPlayer.field_71070_bA, name);
		}
		// Key code 256 is GLFW's escape key; closing this way must also switch key repeat back
		// off.
		run("open", "GiantInfoGUI", "key", "256");
		assertNull(screen());
		assertNull(CreracesExample.serverPlayer.field_71070_bA);
		assertFalse(CreracesExample.minecraft.field_195559_v.repeatEventsEnabled);
	}
}
