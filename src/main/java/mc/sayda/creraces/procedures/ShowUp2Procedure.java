package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesModVariables;

/**
 * Shows DemonFormInfoGUI's level-up arrow of row 1, two above the middle row, while skill 1 can level up.
 */
public class ShowUp2Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		CreracesModVariables.PlayerVariables variables = CreracesModVariables.PlayerVariables.of(dependencies, "ShowUp2");
		return variables != null && LevelUpSkillProcedure.canLevelUp(variables.Skill1Level, variables.SkillPoints);
	}
}
