package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesModVariables;

/**
 * Shows DemonFormInfoGUI's level-up arrow of row 4, one below the middle row, while skill 4 can level up.
 */
public class ShowDown1Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		CreracesModVariables.PlayerVariables variables = CreracesModVariables.PlayerVariables.of(dependencies, "ShowDown1");
		return variables != null && LevelUpSkillProcedure.canLevelUp(variables.Skill4Level, variables.SkillPoints);
	}
}
