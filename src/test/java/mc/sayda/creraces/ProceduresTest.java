/*
 * Runs procedures through the example's run command or directly, then checks their effects:
 * ConfidenceAbility's sound, Berserk effect and cooldown, the config checkboxes' flags, and
 * DeceaseDisplaySin's downward cycle. effects() renders the server player's effect collection as
 * text, so having none reads as [].
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.CreracesExample;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.procedures.ConfidenceAbilityProcedure;
import mc.sayda.creraces.procedures.DeceaseDisplaySinProcedure;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;

import org.junit.jupiter.api.Test;

class ProceduresTest extends GameTest {
	private static String effects() {
		return CreracesExample.serverPlayer.func_70651_bq().toString();
	}

	@Test
	void confidenceAbilityGivesBerserkByLevel() {
		// At Skill4Level 3, Berserk lasts 1600 and UltimateCooldown is 1620; at level 1 they are
		// 800 and 820, so the cooldown runs 20 past the effect in both cases.
		String printed = run("set", "SkillSelect", "4", "set", "Skill4Level", "3", "run", "ConfidenceAbility");
		assertTrue(printed.contains("sound creraces:death_challenge at (0, 64, 0)"), printed);
		// Only the first effect is read, so Berserk must be the only one present.
		EffectInstance berserk = CreracesExample.serverPlayer.func_70651_bq().iterator().next();
		assertEquals("creraces:berserk", berserk.func_188419_a().getRegistryName().toString());
		assertEquals(1600, berserk.func_76459_b());
		assertEquals(1620, client().UltimateCooldown);
		run("set", "Skill4Level", "1", "run", "ConfidenceAbility");
		assertEquals(800, CreracesExample.serverPlayer.func_70651_bq().iterator().next().func_76459_b());
		assertEquals(820, client().UltimateCooldown);
	}

	@Test
	void confidenceAbilityNeedsSkillFourSelectedAndLevelled() {
		// A wrong SkillSelect alone, or level 0 alone, is enough to block everything: no sound, no
		// effect and no cooldown.
		String printed = run("set", "SkillSelect", "3", "set", "Skill4Level", "2", "run", "ConfidenceAbility");
		printed += run("set", "SkillSelect", "4", "set", "Skill4Level", "0", "run", "ConfidenceAbility");
		assertFalse(printed.contains("sound"), printed);
		assertEquals("[]", effects());
		assertEquals(0, server().UltimateCooldown);
	}

	@Test
	void confidenceAbilityWithAMissingDependencyDoesNothing() {
		run("set", "SkillSelect", "4", "set", "Skill4Level", "4");
		// With no z entry, the procedure must give no effect and set no cooldown, even though
		// skill 4 is selected at level 4.
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("world", CreracesExample.serverWorld);
		dependencies.put("x", 0);
		dependencies.put("y", 64);
		dependencies.put("entity", CreracesExample.serverPlayer);
		ConfidenceAbilityProcedure.executeProcedure(dependencies);
		assertEquals("[]", effects());
		assertEquals(0, server().UltimateCooldown);
	}

	@Test
	void configCopiesEachCheckboxToItsFlagOnEveryClient() {
		// Each key sets one flag, and all eight read true.
		run("config", "griefing=true", "sagwings=true", "coindrop=true", "useteams=true", "a1=true", "a2=true", "experimental=true", "safe=true");
		String printed = run("vars");
		assertTrue(printed.contains("RaceGriefing=true SagWings=true CoinDrop=true UseTeams=true AllowA1=true AllowA2=true Experimental=true SafeMode=true"),
				printed);
		// Only griefing and safe are named here, yet the six unnamed flags read false as well, so
		// a config call resets whatever it does not set.
		printed = run("config", "griefing=false", "safe=true", "vars");
		assertTrue(printed.contains("RaceGriefing=false SagWings=false CoinDrop=false UseTeams=false AllowA1=false AllowA2=false Experimental=false SafeMode=true"),
				printed);
	}

	@Test
	void deceaseDisplaySinStepsDownTheSinsAndWraps() {
		// Starting from 0, the first step lands on 18.1, the next wraps to 18.7, and then 18.6
		// follows.
		run("run", "DeceaseDisplaySin");
		assertEquals(18.1, client().DisplayRace);
		run("run", "DeceaseDisplaySin");
		assertEquals(18.7, client().DisplayRace);
		run("run", "DeceaseDisplaySin");
		assertEquals(18.6, client().DisplayRace);
		run("set", "DisplayRace", "18.2", "run", "DeceaseDisplaySin");
		assertEquals(18.1, server().DisplayRace);
		// 7 lies outside the cycle and is left unchanged.
		run("set", "DisplayRace", "7", "run", "DeceaseDisplaySin");
		assertEquals(7, server().DisplayRace);
	}

	@Test
	void deceaseDisplaySinLeavesAnEntityWithoutVariablesAlone() {
		Map<String, Object> dependencies = new HashMap<>();
		// An anonymous LivingEntity has no player variables, so the call must complete without
		// changing the player's DisplayRace.
		dependencies.put("entity", new LivingEntity(CreracesExample.serverWorld) {
		});
		DeceaseDisplaySinProcedure.executeProcedure(dependencies);
		assertEquals(0, server().DisplayRace);
	}
}
