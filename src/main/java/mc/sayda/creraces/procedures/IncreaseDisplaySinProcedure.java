/*
 * Reads the entity from the dependencies, advances its DisplayRace by one step in the
 * player-variables capability and syncs it, but only when the value actually changed.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

/**
 * Steps DisplayRace through the cycle 18.1, 18.2, 18.3, 18.4, 18.5, 18.6, 18.7 and then back to 18.1, the mirror of
 * DeceaseDisplaySin. A value of 0 enters the cycle at 18.1. Any other value is left unchanged.
 */
public class IncreaseDisplaySinProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both end the procedure; only the missing key is
		// logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure IncreaseDisplaySin!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An entity without the capability is left alone, because ifPresent then runs nothing.
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// Matching uses exact double equality with these literals, so a value not assigned
			// from them, such as 3, falls to the else branch; for example, 18.7 wraps to 18.1.
			if (capability.DisplayRace == 0 || capability.DisplayRace == 18.7)
				capability.DisplayRace = 18.1;
			else if (capability.DisplayRace == 18.1)
				capability.DisplayRace = 18.2;
			else if (capability.DisplayRace == 18.2)
				capability.DisplayRace = 18.3;
			else if (capability.DisplayRace == 18.3)
				capability.DisplayRace = 18.4;
			else if (capability.DisplayRace == 18.4)
				capability.DisplayRace = 18.5;
			else if (capability.DisplayRace == 18.5)
				capability.DisplayRace = 18.6;
			else if (capability.DisplayRace == 18.6)
				capability.DisplayRace = 18.7;
			else
				return;
			// Reached only after a change, because the else branch returns from the lambda first;
			// for example, 18.3 becomes 18.4 and is then synced.
			capability.syncPlayerVariables(entity);
		});
	}
}
