package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

/**
 * Raises the level of the skill of DemonFormInfoGUI's row "skill" (1 to 5) by one, when it is below 4 and the
 * SkillPoints cover the next level's cost, and takes the cost from the SkillPoints. Otherwise nothing changes.
 */
public class LevelUpSkillProcedure {
	/** What the next level costs: 250, 500, 1000 or 2000 for levels 1 to 4, the costs DemonFormInfoGUI prints. */
	public static double cost(double level) {
		return level < 1 ? 250 : level < 2 ? 500 : level < 3 ? 1000 : 2000;
	}

	public static boolean canLevelUp(double level, double skillPoints) {
		return level < 4 && skillPoints >= cost(level);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure LevelUpSkill!");
			return;
		}
		if (dependencies.get("skill") == null) {
			if (!dependencies.containsKey("skill"))
				CreracesMod.LOGGER.warn("Failed to load dependency skill for procedure LevelUpSkill!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int skill = (int) dependencies.get("skill");
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double level = skill == 1 ? capability.Skill1Level
					: skill == 2 ? capability.Skill2Level
							: skill == 3 ? capability.Skill3Level : skill == 4 ? capability.Skill4Level : capability.Skill5Level;
			if (!canLevelUp(level, capability.SkillPoints))
				return;
			capability.SkillPoints -= cost(level);
			if (skill == 1)
				capability.Skill1Level = level + 1;
			else if (skill == 2)
				capability.Skill2Level = level + 1;
			else if (skill == 3)
				capability.Skill3Level = level + 1;
			else if (skill == 4)
				capability.Skill4Level = level + 1;
			else
				capability.Skill5Level = level + 1;
			capability.syncPlayerVariables(entity);
		});
	}
}
