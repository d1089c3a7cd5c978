/*
 * Steps an entity's DisplayRace through a cycle of seven values and syncs the player variables
 * after each change. The cycle goes from 18.1 to 18.7, then down by 0.1 per call to 18.2, then
 * back to 18.1. A value of 0 enters the cycle at 18.1, and any value outside the cycle is left as
 * it is.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

public class DeceaseDisplaySinProcedure {

	/**
	 * Only entity is required. An absent key logs a warning and a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {

		if (dependencies.get("entity") == null) {

			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure DeceaseDisplaySin!");

			return;

		}

		Entity entity = (Entity) dependencies.get("entity");

		// Comparisons use exact double equality, so DisplayRace must hold exactly the values these
		// literals produce. Each comparison re-reads the capability and falls back to a fresh
		// PlayerVariables when it is missing.
		if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).DisplayRace == 18.7)) {

			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {

				// Worked step: 18.7 becomes 18.6, and the next call turns 18.6 into 18.5.
				capability.DisplayRace = 18.6;

				capability.syncPlayerVariables(entity);

			});

		}

		else if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).DisplayRace == 18.6)) {

			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {

				capability.DisplayRace = 18.5;

				capability.syncPlayerVariables(entity);

			});

		}

		else if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).DisplayRace == 18.5)) {

			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {

				capability.DisplayRace = 18.4;

				capability.syncPlayerVariables(entity);

			});

		}

		else if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).DisplayRace == 18.4)) {

			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {

				capability.DisplayRace = 18.3;

				capability.syncPlayerVariables(entity);

			});

		}

		else if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).DisplayRace == 18.3)) {

			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {

				capability.DisplayRace = 18.2;

				capability.syncPlayerVariables(entity);

			});

		}

		else if ((((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).DisplayRace != 18.2) && ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).DisplayRace != 0))) {

			// This branch is reached by any value that is none of 18.7 to 18.2 and not 0. Only
			// 18.1 changes, wrapping up to 18.7, while values outside the cycle, such as 5, pass
			// through untouched.
			if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).DisplayRace == 18.1)) {

				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {

					capability.DisplayRace = 18.7;

					capability.syncPlayerVariables(entity);

				});

			}

		}

		else {

			// The final else is reached only by exactly 18.2 or 0. 18.2 closes the cycle and 0
			// enters it, and both become 18.1.
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {

				capability.DisplayRace = 18.1;

				capability.syncPlayerVariables(entity);

			});

		}

	}

}
