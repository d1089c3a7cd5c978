package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesModVariables;

/**
 * Shows RuneGUI's image of rune 3 of the S key: the key shown (RuneKey 3) has that rune in the tier shown
 * (RuneTier 2: tier 2, else tier 1).
 */
public class ShowSKeyRune3Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		CreracesModVariables.PlayerVariables variables = CreracesModVariables.PlayerVariables.of(dependencies, "ShowSKeyRune3");
		return variables != null && variables.RuneKey == 3 && (variables.RuneTier == 2 ? variables.SKeyRuneT2 : variables.SKeyRuneT1) == 3;
	}
}
