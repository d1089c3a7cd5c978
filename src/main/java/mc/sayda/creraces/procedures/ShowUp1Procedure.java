package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesModVariables;

/**
 * Shows DemonFormInfoGUI's level-up arrow of row 2, one above the middle row, while skill 2 can level up.
 */
public class ShowUp1Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		CreracesModVariables.PlayerVariables variables = CreracesModVariables.PlayerVariables.of(dependencies, "ShowUp1");
		return variables != null && LevelUpSkillProcedure.canLevelUp(variables.Skill2Level, variables.SkillPoints);
	}
}
