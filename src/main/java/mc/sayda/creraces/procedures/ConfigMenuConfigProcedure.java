/*
 * Copies the states of eight checkboxes on a configuration screen into world-wide map variables.
 * Each checkbox is looked up in the guistate map by its checkbox: key, and its checked state is
 * written as true or false to the matching MapVariables field. syncData is called after every
 * write, so one run issues eight syncs in a fixed order: griefing, sagwings, coindrop, useteams,
 * a1, a2, experimental, safe. A checkbox missing from guistate, or mapped to null, counts as
 * unchecked, so its field is set to false.
 */
package mc.sayda.creraces.procedures;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.client.gui.widget.button.CheckboxButton;
import net.minecraft.world.IWorld;

public class ConfigMenuConfigProcedure {

	/**
	 * Requires world and guistate in the dependencies map. An absent key logs a warning, a key
	 * mapped to null returns silently, and either way no flag is changed.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {

		if (dependencies.get("world") == null) {

			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure ConfigMenuConfig!");

			return;

		}

		if (dependencies.get("guistate") == null) {

			if (!dependencies.containsKey("guistate"))
				CreracesMod.LOGGER.warn("Failed to load dependency guistate for procedure ConfigMenuConfig!");

			return;

		}

		IWorld world = (IWorld) dependencies.get("world");

		// guistate is used as a raw HashMap from widget keys to widgets. Each value read below is
		// cast to CheckboxButton, so any other widget stored under a checkbox key would throw
		// ClassCastException.
		HashMap guistate = (HashMap) dependencies.get("guistate");

		// Each flag is read through an anonymous object whose getValue returns the checkbox's
		// checked state. It returns false when the key is absent or its value is null.
		if (new Object() {

			public boolean getValue() {

				if (guistate.containsKey("checkbox:griefing")) {

					if (guistate.get("checkbox:griefing") != null) {

						return ((CheckboxButton) guistate.get("checkbox:griefing")).func_212942_a();

					}

				}

				// Falling through to false is what turns a missing checkbox into a false setting
				// rather than leaving the stored value unchanged.
				return false;

			}

		}.getValue()) {

			// MapVariables.get is called again for each access. The field is set before syncData,
			// so the sync carries the new value.
			CreracesModVariables.MapVariables.get(world).RaceGriefing = true;

			CreracesModVariables.MapVariables.get(world).syncData(world);

		}

		else if (!new Object() {

			// The else branch re-reads the same checkbox. The first read already returned false,
			// so this negated read is true, and each flag is written one way or the other on every
			// run.
			public boolean getValue() {

				if (guistate.containsKey("checkbox:griefing")) {

					if (guistate.get("checkbox:griefing") != null) {

						return ((CheckboxButton) guistate.get("checkbox:griefing")).func_212942_a();

					}

				}

				return false;

			}

		}.getValue()) {

			CreracesModVariables.MapVariables.get(world).RaceGriefing = false;

			CreracesModVariables.MapVariables.get(world).syncData(world);

		}

		if (new Object() {

			public boolean getValue() {

				if (guistate.containsKey("checkbox:sagwings")) {

					if (guistate.get("checkbox:sagwings") != null) {

						return ((CheckboxButton) guistate.get("checkbox:sagwings")).func_212942_a();

					}

				}

				return false;

			}

		}.getValue()) {

			// SagWings follows the same pattern: checked stores true, while unchecked or missing
			// stores false.
			CreracesModVariables.MapVariables.get(world).SagWings = true;

			CreracesModVariables.MapVariables.get(world).syncData(world);

		}

		else if (!new Object() {

			public boolean getValue() {

				if (guistate.containsKey("checkbox:sagwings")) {

					if (guistate.get("checkbox:sagwings") != null) {

						return ((CheckboxButton) guistate.get("checkbox:sagwings")).func_212942_a();

					}

				}

				return false;

			}

		}.getValue()) {

			CreracesModVariables.MapVariables.get(world).SagWings = false;

			CreracesModVariables.MapVariables.get(world).syncData(world);

		}

		if (new Object() {

			public boolean getValue() {

				if (guistate.containsKey("checkbox:coindrop")) {

					if (guistate.get("checkbox:coindrop") != null) {

						return ((CheckboxButton) guistate.get("checkbox:coindrop")).func_212942_a();

					}

				}

				return false;

			}

		}.getValue()) {

			// CoinDrop mirrors checkbox:coindrop in the same way.
			CreracesModVariables.MapVariables.get(world).CoinDrop = true;

			CreracesModVariables.MapVariables.get(world).syncData(world);

		}

		else if (!new Object() {

			public boolean getValue() {

				if (guistate.containsKey("checkbox:coindrop")) {

					if (guistate.get("checkbox:coindrop") != null) {

						return ((CheckboxButton) guistate.get("checkbox:coindrop")).func_212942_a();

					}

				}

				return false;

			}

		}.getValue()) {

			CreracesModVariables.MapVariables.get(world).CoinDrop = false;

			CreracesModVariables.MapVariables.get(world).syncData(world);

		}

		if (new Object() {

			public boolean getValue() {

				if (guistate.containsKey("checkbox:useteams")) {

					if (guistate.get("checkbox:useteams") != null) {

						return ((CheckboxButton) guistate.get("checkbox:useteams")).func_212942_a();

					}

				}

				return false;

			}

		}.getValue()) {

			// UseTeams mirrors checkbox:useteams.
			CreracesModVariables.MapVariables.get(world).UseTeams = true;

			CreracesModVariables.MapVariables.get(world).syncData(world);

		}

		else if (!new Object() {

			public boolean getValue() {

				if (guistate.containsKey("checkbox:useteams")) {

					if (guistate.get("checkbox:useteams") != null) {

						return ((CheckboxButton) guistate.get("checkbox:useteams")).func_212942_a();

					}

				}

				return false;

			}

		}.getValue()) {

			CreracesModVariables.MapVariables.get(world).UseTeams = false;

			CreracesModVariables.MapVariables.get(world).syncData(world);

		}

		// Worked case: with checkbox:a1 checked and checkbox:a2 absent, AllowA1 becomes true and
		// AllowA2 false, and each is synced after its own write.
		if (new Object() {

			public boolean getValue() {

				if (guistate.containsKey("checkbox:a1")) {

					if (guistate.get("checkbox:a1") != null) {

						return ((CheckboxButton) guistate.get("checkbox:a1")).func_212942_a();

					}

				}

				return false;

			}

		}.getValue()) {

			CreracesModVariables.MapVariables.get(world).AllowA1 = true;

			CreracesModVariables.MapVariables.get(world).syncData(world);

		}

		else if (!new Object() {

			public boolean getValue() {

				if (guistate.containsKey("checkbox:a1")) {

					if (guistate.get("checkbox:a1") != null) {

						return ((CheckboxButton) guistate.get("checkbox:a1")).func_212942_a();

					}

				}

				return false;

			}

		}.getValue()) {

			CreracesModVariables.MapVariables.get(world).AllowA1 = false;

			CreracesModVariables.MapVariables.get(world).syncData(world);

		}

		if (new Object() {

			public boolean getValue() {

				if (guistate.containsKey("checkbox:a2")) {

					if (guistate.get("checkbox:a2") != null) {

						return ((CheckboxButton) guistate.get("checkbox:a2")).func_212942_a();

					}

				}

				return false;

			}

		}.getValue()) {

			CreracesModVariables.MapVariables.get(world).AllowA2 = true;

			CreracesModVariables.MapVariables.get(world).syncData(world);

		}

		else if (!new Object() {

			public boolean getValue() {

				if (guistate.containsKey("checkbox:a2")) {

					if (guistate.get("checkbox:a2") != null) {

						return ((CheckboxButton) guistate.get("checkbox:a2")).func_212942_a();

					}

				}

				return false;

			}

		}.getValue()) {

			CreracesModVariables.MapVariables.get(world).AllowA2 = false;

			CreracesModVariables.MapVariables.get(world).syncData(world);

		}

		if (new Object() {

			public boolean getValue() {

				if (guistate.containsKey("checkbox:experimental")) {

					if (guistate.get("checkbox:experimental") != null) {

						return ((CheckboxButton) guistate.get("checkbox:experimental")).func_212942_a();

					}

				}

				return false;

			}

		}.getValue()) {

			// The checkbox key experimental sets the field Experimental.
			CreracesModVariables.MapVariables.get(world).Experimental = true;

			CreracesModVariables.MapVariables.get(world).syncData(world);

		}

		else if (!new Object() {

			public boolean getValue() {

				if (guistate.containsKey("checkbox:experimental")) {

					if (guistate.get("checkbox:experimental") != null) {

						return ((CheckboxButton) guistate.get("checkbox:experimental")).func_212942_a();

					}

				}

				return false;

			}

		}.getValue()) {

			CreracesModVariables.MapVariables.get(world).Experimental = false;

			CreracesModVariables.MapVariables.get(world).syncData(world);

		}

		// The key safe sets the field SafeMode. Keys are matched exactly, so they must equal the
		// keys under which the widgets are put into guistate.
		if (new Object() {

			public boolean getValue() {

				if (guistate.containsKey("checkbox:safe")) {

					if (guistate.get("checkbox:safe") != null) {

						return ((CheckboxButton) guistate.get("checkbox:safe")).func_212942_a();

					}

				}

				return false;

			}

		}.getValue()) {

			CreracesModVariables.MapVariables.get(world).SafeMode = true;

			CreracesModVariables.MapVariables.get(world).syncData(world);

		}

		else if (!new Object() {

			public boolean getValue() {

				if (guistate.containsKey("checkbox:safe")) {

					if (guistate.get("checkbox:safe") != null) {

						return ((CheckboxButton) guistate.get("checkbox:safe")).func_212942_a();

					}

				}

				return false;

			}

		}.getValue()) {

			CreracesModVariables.MapVariables.get(world).SafeMode = false;

			CreracesModVariables.MapVariables.get(world).syncData(world);

		}

	}

}
