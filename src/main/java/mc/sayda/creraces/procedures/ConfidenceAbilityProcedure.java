/*
 * Runs a leveled ability for an entity whose selected skill slot is 4. It plays the
 * creraces:death_challenge sound at the given coordinates and gives the entity the Berserk effect
 * for a time that grows with Skill4Level. It then stores a matching UltimateCooldown in the
 * player-variables capability and syncs it. All input arrives through the dependencies map, which
 * must hold world, x, y, z and entity. Every write happens inside ifPresent, so nothing is stored
 * for an entity lacking the capability.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.potion.BerserkPotionEffect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class ConfidenceAbilityProcedure {

	/**
	 * Each required key is checked in turn. An absent key logs a warning, a key present but mapped
	 * to null returns without logging, and in both cases nothing else runs.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {

		if (dependencies.get("world") == null) {

			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure ConfidenceAbility!");

			return;

		}

		if (dependencies.get("x") == null) {

			if (!dependencies.containsKey("x"))
				CreracesMod.LOGGER.warn("Failed to load dependency x for procedure ConfidenceAbility!");

			return;

		}

		if (dependencies.get("y") == null) {

			if (!dependencies.containsKey("y"))
				CreracesMod.LOGGER.warn("Failed to load dependency y for procedure ConfidenceAbility!");

			return;

		}

		if (dependencies.get("z") == null) {

			if (!dependencies.containsKey("z"))
				CreracesMod.LOGGER.warn("Failed to load dependency z for procedure ConfidenceAbility!");

			return;

		}

		if (dependencies.get("entity") == null) {

			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure ConfidenceAbility!");

			return;

		}

		IWorld world = (IWorld) dependencies.get("world");

		// Coordinates may arrive boxed as Integer or Double. An Integer is unboxed and widened;
		// anything else goes through a Double cast, so another Number type such as Long or Float
		// would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (double) dependencies.get("x");

		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (double) dependencies.get("y");

		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (double) dependencies.get("z");

		Entity entity = (Entity) dependencies.get("entity");

		// The capability is queried afresh for every comparison. When the entity lacks it, orElse
		// supplies a new PlayerVariables, so the comparison reads that object's default fields
		// instead of failing.
		if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).SkillSelect == 4)) {

			// Levels 1 to 4 differ only in effect duration and cooldown, both rising by 400 ticks
			// per level. Any other Skill4Level does nothing at all, not even the sound.
			if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).Skill4Level == 1)) {

				// On a World that is not the client side, the sound is played at the block
				// position with no excluded player. Otherwise it is played locally at x, y, z with
				// no distance delay.
				if (((world instanceof World) && (!((World) world).func_201670_d()))) {

					((World) world).func_184133_a(null, new BlockPos(x, y, z), net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("creraces:death_challenge")), SoundCategory.PLAYERS, 1, 1);

				}

				else {

					((World) world).func_184134_a(x, y, z,
							net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("creraces:death_challenge")),
							SoundCategory.PLAYERS, 1, 1, false);

				}

				// Only living entities can hold potion effects. Berserk is applied at amplifier 0
				// with the ambient and particle flags off, for 800 ticks, which is 40 seconds at
				// 20 ticks per second.
				if (entity instanceof LivingEntity) {

					((LivingEntity) entity).func_195064_c(new EffectInstance(BerserkPotionEffect.potion, 800, 0, false, false));

				}

				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {

					// The cooldown is 20 ticks longer than the effect (820 against 800). The field
					// is set before syncPlayerVariables, so the sync carries the new value.
					capability.UltimateCooldown = 820;

					capability.syncPlayerVariables(entity);

				});

			}

			else if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).Skill4Level == 2)) {

				if (((world instanceof World) && (!((World) world).func_201670_d()))) {

					((World) world).func_184133_a(null, new BlockPos(x, y, z), net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("creraces:death_challenge")), SoundCategory.PLAYERS, 1, 1);

				}

				else {

					((World) world).func_184134_a(x, y, z,
							net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("creraces:death_challenge")),
							SoundCategory.PLAYERS, 1, 1, false);

				}

				// Level 2 follows 400 × level + 400: 1200 ticks of Berserk (60 seconds).
				if (entity instanceof LivingEntity) {

					((LivingEntity) entity).func_195064_c(new EffectInstance(BerserkPotionEffect.potion, 1200, 0, false, false));

				}

				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {

					// The cooldown for level 2 is 1220, again effect length plus 20.
					capability.UltimateCooldown = 1220;

					capability.syncPlayerVariables(entity);

				});

			}

			else if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).Skill4Level == 3)) {

				if (((world instanceof World) && (!((World) world).func_201670_d()))) {

					((World) world).func_184133_a(null, new BlockPos(x, y, z), net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("creraces:death_challenge")), SoundCategory.PLAYERS, 1, 1);

				}

				else {

					((World) world).func_184134_a(x, y, z,
							net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("creraces:death_challenge")),
							SoundCategory.PLAYERS, 1, 1, false);

				}

				// Level 3 gives 1600 ticks of Berserk (80 seconds).
				if (entity instanceof LivingEntity) {

					((LivingEntity) entity).func_195064_c(new EffectInstance(BerserkPotionEffect.potion, 1600, 0, false, false));

				}

				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {

					// The level 3 cooldown is 1620.
					capability.UltimateCooldown = 1620;

					capability.syncPlayerVariables(entity);

				});

			}

			else if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).Skill4Level == 4)) {

				if (((world instanceof World) && (!((World) world).func_201670_d()))) {

					((World) world).func_184133_a(null, new BlockPos(x, y, z), net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("creraces:death_challenge")), SoundCategory.PLAYERS, 1, 1);

				}

				else {

					((World) world).func_184134_a(x, y, z,
							net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("creraces:death_challenge")),
							SoundCategory.PLAYERS, 1, 1, false);

				}

				// Level 4 is the highest level handled: 2000 ticks (100 seconds) of Berserk.
				if (entity instanceof LivingEntity) {

					((LivingEntity) entity).func_195064_c(new EffectInstance(BerserkPotionEffect.potion, 2000, 0, false, false));

				}

				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {

					// The level 4 cooldown is 2020.
					capability.UltimateCooldown = 2020;

					capability.syncPlayerVariables(entity);

				});

			}

		}

	}

}
