package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesModVariables;

/**
 * Shows RuneGUI's image of rune 1 of the R key: the key shown (RuneKey 2) has that rune in the tier shown
 * (RuneTier 2: tier 2, else tier 1).
 */
public class ShowRKeyRune1Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		CreracesModVariables.PlayerVariables variables = CreracesModVariables.PlayerVariables.of(dependencies, "ShowRKeyRune1");
		return variables != null && variables.RuneKey == 2 && (variables.RuneTier == 2 ? variables.RKeyRuneT2 : variables.RKeyRuneT1) == 1;
	}
}
