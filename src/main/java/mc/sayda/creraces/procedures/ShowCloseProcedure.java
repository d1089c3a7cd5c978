package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesModVariables;

/**
 * Shows DemonSelectorGUI's close pair (<<, >> beside Select) while the player has no race yet.
 */
public class ShowCloseProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		CreracesModVariables.PlayerVariables variables = CreracesModVariables.PlayerVariables.of(dependencies, "ShowClose");
		return variables != null && variables.Race == 0;
	}
}
