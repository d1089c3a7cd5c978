package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesModVariables;

/**
 * Shows DemonFormInfoGUI's level-up arrow of row 5, two below the middle row, while skill 5 can level up.
 */
public class ShowDown2Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		CreracesModVariables.PlayerVariables variables = CreracesModVariables.PlayerVariables.of(dependencies, "ShowDown2");
		return variables != null && LevelUpSkillProcedure.canLevelUp(variables.Skill5Level, variables.SkillPoints);
	}
}
