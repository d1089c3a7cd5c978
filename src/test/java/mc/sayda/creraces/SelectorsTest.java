/*
 * Checks the selector screens that change the player's race and the rune screen that steps rune
 * values, by clicking buttons and comparing the server's and client's copies of the player
 * variables. When server() and client() agree after a click, the change has reached the client as
 * well. The player's Race and game mode decide which buttons a selector draws, so the same button
 * index can press a different button.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SelectorsTest extends GameTest {
	@Test
	void demonSelectMakesARacelessPlayerADemonAndCloses() {
		String drawn = run("open", "DemonSelectorGUI", "show");
		assertTrue(drawn.contains("button \"Select\""), drawn);
		// A raceless player gets the inner arrows at x 149; the outer pair at 6 and 392 appears
		// once a race is set.
		assertTrue(drawn.contains("button \"<<\" at (149, 215)"), drawn);
		assertFalse(drawn.contains("button \"<<\" at (6, 215)"), drawn);
		run("click", "2");
		assertEquals(18, server().Race);
		assertEquals(18, client().Race);
		assertNull(screen());
	}

	@Test
	void theChosenRaceOutlastsDeathAndLogout() {
		// respawn clones the server player and builds a new client player, and relog saves the
		// player to NBT and loads it into a new one, so Race 18 must survive both.
		run("open", "DemonSelectorGUI", "click", "2", "respawn");
		assertEquals(18, server().Race);
		assertEquals(18, client().Race);
		run("relog");
		assertEquals(18, server().Race);
		assertFalse(run("open", "DemonSelectorGUI", "show").contains("button \"Select\""));
	}

	@Test
	void demonSelectorOffersOnlyTheFarPairOnceThePlayerHasARace() {
		String drawn = run("set", "Race", "5", "open", "DemonSelectorGUI", "show");
		assertFalse(drawn.contains("button \"Select\""), drawn);
		assertFalse(drawn.contains("button \"<<\" at (149, 215)"), drawn);
		assertTrue(drawn.contains("button \"<<\" at (6, 215)"), drawn);
		assertTrue(drawn.contains("button \">>\" at (392, 215)"), drawn);
		// With a race set, index 2 is no longer Select, so Race stays 5 and the screen stays open.
		run("click", "2");
		assertEquals(5, server().Race);
		assertEquals("DemonSelectorGUIGuiWindow", screen());
	}

	@Test
	void sinSelectOnlyInCreativeMode() {
		assertFalse(run("open", "GreedSelectorGUI", "show").contains("button \"Select\""));
		run("click", "0");
		assertEquals(0, server().Race);
		// creative sets the flag on both the server and client players, which makes button 0
		// Select; it stores 18.3 as both Race and DisplayRace.
		assertTrue(run("creative", "show").contains("button \"Select\""));
		run("click", "0");
		assertEquals(18.3, server().Race);
		assertEquals(18.3, client().DisplayRace);
		run("open", "GluttonySelectorGUI", "click", "0");
		assertEquals(18.2, client().Race);
		assertEquals(18.2, server().DisplayRace);
	}

	@Test
	void runeArrowsStepTheirKeysRunes() {
		// Each of these seven clicks steps one of the seven rune values up, leaving every one at
		// 1.
		run("open", "RuneGUI", "click", "7", "click", "5", "click", "1", "click", "9", "click", "4", "click", "10", "click", "14");
		CreracesModVariables.PlayerVariables variables = client();
		double[] up = { variables.AKeyRuneT1, variables.AKeyRuneT2, variables.RKeyRuneT1, variables.RKeyRuneT2, variables.SKeyRuneT1,
				variables.SKeyRuneT2, variables.RuneKey };
		for (double rune : up)
			assertEquals(1, rune);
		// The paired buttons step down: each value goes from 1 to 3, and button 13 twice takes
		// RuneKey from 1 to 3 to 2.
		run("click", "6", "click", "0", "click", "8", "click", "2", "click", "11", "click", "3", "click", "13", "click", "13");
		assertEquals(3, client().AKeyRuneT1);
		assertEquals(3, client().AKeyRuneT2);
		assertEquals(3, client().RKeyRuneT1);
		assertEquals(3, client().RKeyRuneT2);
		assertEquals(3, client().SKeyRuneT1);
		assertEquals(3, server().SKeyRuneT2);
		assertEquals(2, server().RuneKey);
	}

	@Test
	void runeStepsWrapThroughOneToThree() {
		// Values wrap through 1 to 3: stepping down gives 3, then 2, 1 and 3 again; stepping up
		// from 3 gives 1, 2, 3 and then 1.
		run("open", "RuneGUI", "click", "6");
		assertEquals(3, client().AKeyRuneT1);
		run("click", "6", "click", "6", "click", "6");
		assertEquals(3, client().AKeyRuneT1);
		run("click", "7");
		assertEquals(1, client().AKeyRuneT1);
		run("click", "7", "click", "7", "click", "7");
		assertEquals(1, server().AKeyRuneT1);
	}

	@Test
	void runeImageShowsTheShownKeysRuneOfTheShownTier() {
		run("set", "AKeyRuneT1", "2", "set", "AKeyRuneT2", "3", "set", "RKeyRuneT1", "1", "set", "SKeyRuneT1", "3", "open", "RuneGUI");
		// RuneKey has not been stepped yet, so no image is drawn at all.
		assertFalse(run("show").contains("blit"));
		// Button 14 selects the A key at tier 1, whose value 2 picks rune_a_key2; button 15 raises
		// the tier to 2, where the value 3 picks rune_a_key3.
		assertTrue(run("click", "14", "show").contains("blit creraces:textures/rune_a_key2.png"));
		assertTrue(run("click", "15", "show").contains("blit creraces:textures/rune_a_key3.png"));
		assertEquals(2, client().RuneTier);
		// Button 16 returns to tier 1 and button 14 moves to the R key, whose value 1 picks
		// rune_r_key1.
		String drawn = run("click", "16", "click", "14", "show");
		assertEquals(1, client().RuneTier);
		assertTrue(drawn.contains("blit creraces:textures/rune_r_key1.png"), drawn);
		// Splitting on blit counts the blit lines, so exactly one image is drawn.
		assertEquals(1, drawn.split("blit").length - 1, drawn);
		assertTrue(run("click", "14", "show").contains("blit creraces:textures/rune_s_key3.png"));
		// Button 12 closes the rune screen.
		run("click", "12");
		assertNull(screen());
	}
}
