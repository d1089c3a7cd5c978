package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesModVariables;

/**
 * Shows RuneGUI's image of rune 2 of the S key: the key shown (RuneKey 3) has that rune in the tier shown
 * (RuneTier 2: tier 2, else tier 1).
 */
public class ShowSKeyRune2Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		CreracesModVariables.PlayerVariables variables = CreracesModVariables.PlayerVariables.of(dependencies, "ShowSKeyRune2");
		return variables != null && variables.RuneKey == 3 && (variables.RuneTier == 2 ? variables.SKeyRuneT2 : variables.SKeyRuneT1) == 2;
	}
}
