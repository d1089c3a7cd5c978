package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesModVariables;

/**
 * Shows RuneGUI's image of rune 2 of the A key: the key shown (RuneKey 1) has that rune in the tier shown
 * (RuneTier 2: tier 2, else tier 1).
 */
public class ShowAKeyRune2Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		CreracesModVariables.PlayerVariables variables = CreracesModVariables.PlayerVariables.of(dependencies, "ShowAKeyRune2");
		return variables != null && variables.RuneKey == 1 && (variables.RuneTier == 2 ? variables.AKeyRuneT2 : variables.AKeyRuneT1) == 2;
	}
}
