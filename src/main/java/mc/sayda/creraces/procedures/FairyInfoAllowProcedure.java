package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesModVariables;

/**
 * Shows NightFairyInfoGUI's arrows while the player has no race yet.
 */
public class FairyInfoAllowProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		CreracesModVariables.PlayerVariables variables = CreracesModVariables.PlayerVariables.of(dependencies, "FairyInfoAllow");
		return variables != null && variables.Race == 0;
	}
}
