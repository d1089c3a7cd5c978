package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesModVariables;

/**
 * Shows DemonSelectorGUI's far pair (<<, >> at the edges) once the player has a race.
 */
public class ShowFarProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		CreracesModVariables.PlayerVariables variables = CreracesModVariables.PlayerVariables.of(dependencies, "ShowFar");
		return variables != null && variables.Race != 0;
	}
}
