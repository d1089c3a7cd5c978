/*
 * Drives DemonFormInfoGUI with the example's commands and checks the player variables after
 * clicks: the sin shown, skill selection, levelling with its cost, and the level-up arrows that
 * hide. Asserting on both the server and client copies checks that each change reaches the client.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DemonFormInfoTest extends GameTest {
	@Test
	void lessThanStepsTheShownSinOnceOnEachSide() {
		// Button 7 steps 18.5 down to 18.4, and the drawn text must follow.
		run("set", "DisplayRace", "18.5", "open", "DemonFormInfoGUI", "click", "7");
		assertEquals(18.4, server().DisplayRace);
		assertEquals(18.4, client().DisplayRace);
		assertTrue(run("show").contains("text \"DisplayRace: 18.4\""));
	}

	@Test
	void greaterThanStepsTheShownSinAndWrapsAndMinusClearsIt() {
		// Button 6 steps 18.6 to 18.7 and then wraps to 18.1; 0 enters at 18.1, 3 stays 3, and
		// button 8 clears the value to 0.
		run("set", "DisplayRace", "18.6", "open", "DemonFormInfoGUI", "click", "6");
		assertEquals(18.7, client().DisplayRace);
		run("click", "6");
		assertEquals(18.1, server().DisplayRace);
		assertEquals(18.1, client().DisplayRace);
		run("set", "DisplayRace", "0", "click", "6");
		assertEquals(18.1, client().DisplayRace);
		run("set", "DisplayRace", "3", "click", "6");
		assertEquals(3, client().DisplayRace);
		run("click", "8");
		assertEquals(0, server().DisplayRace);
		assertEquals(0, client().DisplayRace);
	}

	@Test
	void abilityButtonsSelectTheirSkill() {
		run("open", "DemonFormInfoGUI");
		// Buttons 1 to 5 each set SkillSelect to their own number.
		for (int ability = 1; ability <= 5; ability++) {
			run("click", String.valueOf(ability));
			assertEquals(ability, server().SkillSelect);
			assertEquals(ability, client().SkillSelect);
		}
	}

	@Test
	void levelUpTakesTheNextLevelsCost() {
		// Level 2 costs 1000, so 1800 points leave 800; button 21 then raises skill 5 from 0 for
		// 250, leaving 0.
		run("set", "SkillPoints", "1800", "set", "Skill2Level", "2", "open", "DemonFormInfoGUI", "click", "18");
		assertEquals(3, client().Skill2Level);
		assertEquals(800, client().SkillPoints);
		assertEquals(3, server().Skill2Level);
		assertEquals(800, server().SkillPoints);
		run("set", "SkillPoints", "250", "click", "21");
		assertEquals(1, client().Skill5Level);
		assertEquals(0, client().SkillPoints);
	}

	@Test
	void levelUpNeedsThePointsAndALevelBelowFour() {
		// 499 points are one short of level 1's cost of 500; at level 4 even 5000 points are
		// refused.
		run("set", "SkillPoints", "499", "set", "Skill3Level", "1", "open", "DemonFormInfoGUI", "click", "19");
		assertEquals(1, server().Skill3Level);
		assertEquals(499, server().SkillPoints);
		run("set", "SkillPoints", "5000", "set", "Skill3Level", "4", "click", "19");
		assertEquals(4, server().Skill3Level);
		assertEquals(5000, server().SkillPoints);
	}

	@Test
	void aHiddenArrowShowsNothingAndTakesNoClick() {
		// The arrows sit 37 apart, from y 29 for row 1 to y 177 for row 5. Row 1 needs 500 but has
		// 400, and row 4 is at level 4, so both are hidden.
		String drawn = run("set", "SkillPoints", "400", "set", "Skill1Level", "1", "set", "Skill4Level", "4", "open", "DemonFormInfoGUI", "show");
		assertFalse(drawn.contains("button \">\" at (374, 29)"), drawn);
		assertTrue(drawn.contains("button \">\" at (374, 66)"), drawn);
		assertTrue(drawn.contains("button \">\" at (374, 103)"), drawn);
		assertFalse(drawn.contains("button \">\" at (374, 140)"), drawn);
		assertTrue(drawn.contains("button \">\" at (374, 177)"), drawn);
		// Clicking the hidden arrows, 17 and 20, changes nothing.
		run("click", "17", "click", "20");
		assertEquals(1, server().Skill1Level);
		assertEquals(4, server().Skill4Level);
		assertEquals(400, server().SkillPoints);
	}
}
