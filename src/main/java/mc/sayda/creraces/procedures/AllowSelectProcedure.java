package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesModVariables;

/**
 * Shows and allows DemonSelectorGUI's Select while the player has no race yet.
 */
public class AllowSelectProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		CreracesModVariables.PlayerVariables variables = CreracesModVariables.PlayerVariables.of(dependencies, "AllowSelect");
		return variables != null && variables.Race == 0;
	}
}
