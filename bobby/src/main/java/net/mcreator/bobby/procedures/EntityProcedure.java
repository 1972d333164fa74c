/*
 * Drives world-wide state in BobbyModVariables.WorldVariables from the tick of every living
 * entity, not only players. Any entity's tick can start the one-time delayed join message and cave
 * sound, and the recurring decrement of Entities. Only player ticks advance the underground and
 * night-surface counters, each of which locks out for a while once it passes its threshold. Each
 * flag is set before queueServerWork so ticks during the wait do not queue the same work again,
 * and every write is followed by syncData. With two players underground, the underground count
 * rises by two per tick.
 */
package net.mcreator.bobby.procedures;

import javax.annotation.Nullable;

import net.mcreator.bobby.BobbyMod;
import net.mcreator.bobby.network.BobbyModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class EntityProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Fires for every living entity, so the position passed on is that entity's own.
		execute(event, event.getEntity().f_19853_, event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * The event argument is never read in the body, so both entry points reach the same logic.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// one-time fake join message and cave sound, 5000 ticks after the first tick
		if (!(BobbyModVariables.WorldVariables.get(world).BobbyJoined) && !(BobbyModVariables.WorldVariables.get(world).JoinMessageQueued)) {
			// Set before queueing the work so later ticks in the 5000-tick wait do not queue it
			// again; BobbyJoined then blocks it permanently.
			BobbyModVariables.WorldVariables.get(world).JoinMessageQueued = true;
			BobbyModVariables.WorldVariables.get(world).syncData(world);
			BobbyMod.queueServerWork(5000, () -> {
				BobbyModVariables.WorldVariables.get(world).BobbyJoined = true;
				BobbyModVariables.WorldVariables.get(world).syncData(world);
				if (world instanceof ServerLevel _level) {
					// x, y and z are captured from the tick that queued this work, so after the
					// delay the command and the sound use where that entity stood then, not where
					// anyone is now.
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
							_level.m_7654_(), null).m_81324_(),
							("tellraw @a {\"text\":\"Bobby1545 joined the world\",\"color\":\"yellow\"}"));
				}
				// The branch on m_5776_ chooses between playing through the level with no source
				// player and playing directly at the point.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")),
								SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			});
		}
		// periodically decrements the entity counter: every 5500 ticks, with a 3000 tick cooldown
		if (!(BobbyModVariables.WorldVariables.get(world).DecrementQueued)) {
			// DecrementQueued stays true from queueing until 3000 after the decrement. With the
			// flag set at tick t, the decrement lands at t+5500, the flag clears at t+8500, and
			// the next tick starts the next cycle. Entities has no lower bound here, so from 0 it
			// goes to -1.
			BobbyModVariables.WorldVariables.get(world).DecrementQueued = true;
			BobbyModVariables.WorldVariables.get(world).syncData(world);
			BobbyMod.queueServerWork(5500, () -> {
				BobbyModVariables.WorldVariables.get(world).DecrementQueued = true;
				BobbyModVariables.WorldVariables.get(world).syncData(world);
				BobbyModVariables.WorldVariables.get(world).Entities = BobbyModVariables.WorldVariables.get(world).Entities - 1;
				BobbyModVariables.WorldVariables.get(world).syncData(world);
				BobbyMod.queueServerWork(3000, () -> {
					BobbyModVariables.WorldVariables.get(world).DecrementQueued = false;
					BobbyModVariables.WorldVariables.get(world).syncData(world);
				});
			});
		}
		// counts ticks a player spends underground (below y 50 without sky access)
		if (((entity) instanceof Player)) {
			if ((entity.m_20186_()) <= 50) {
				// Counting needs both y <= 50 and no sky view at the block; failing either resets
				// the count to 0 once no player is underground.
				if (!(world.m_46861_(new BlockPos(x, y, z)))) {
					if (!(BobbyModVariables.WorldVariables.get(world).UndergroundLockout)) {
						BobbyModVariables.WorldVariables.get(world).HowMuchTimeUnderground = (BobbyModVariables.WorldVariables.get(world).HowMuchTimeUnderground) + 1;
						BobbyModVariables.WorldVariables.get(world).syncData(world);
						// The count is not reset when the lockout starts. With one player it first
						// trips at 2206 ticks, and the first qualifying tick after the 1400
						// lockout ends makes it 2207, which trips again at once.
						if ((BobbyModVariables.WorldVariables.get(world).HowMuchTimeUnderground) > 2205) {
							BobbyModVariables.WorldVariables.get(world).UndergroundLockout = true;
							BobbyModVariables.WorldVariables.get(world).syncData(world);
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(x, y, z),
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")), SoundSource.NEUTRAL, 1, 1,
											false);
								}
							}
							BobbyMod.queueServerWork(1400, () -> {
								BobbyModVariables.WorldVariables.get(world).UndergroundLockout = false;
								BobbyModVariables.WorldVariables.get(world).syncData(world);
							});
						}
					}
				} else {
					// Reset waits until no player at all is underground, so one player surfacing
					// does not clear the count while another stays below.
					if (noPlayerUnderground(world)) {
						BobbyModVariables.WorldVariables.get(world).HowMuchTimeUnderground = 0;
						BobbyModVariables.WorldVariables.get(world).syncData(world);
					}
				}
			} else {
				if (noPlayerUnderground(world)) {
					BobbyModVariables.WorldVariables.get(world).HowMuchTimeUnderground = 0;
					BobbyModVariables.WorldVariables.get(world).syncData(world);
				}
			}
		}
		// counts ticks a player spends on the surface (above y 55) at night
		if (((entity) instanceof Player)) {
			if ((entity.m_20186_()) > 55) {
				// When world is not a Level the test reads false, so the tick counts as night.
				if (!(((world instanceof Level _lvl ? _lvl.m_46461_() : false) == true))) {
					if (!(BobbyModVariables.WorldVariables.get(world).SurfaceLockout)) {
						BobbyModVariables.WorldVariables.get(world).HowMuchTimeSpendOnSurface = (BobbyModVariables.WorldVariables.get(world).HowMuchTimeSpendOnSurface) + 1;
						BobbyModVariables.WorldVariables.get(world).syncData(world);
						// As with the underground count, reaching 2415 does not reset it, so after
						// the lockout the next night tick makes 2416 and locks out again.
						if ((BobbyModVariables.WorldVariables.get(world).HowMuchTimeSpendOnSurface) >= 2415) {
							BobbyModVariables.WorldVariables.get(world).SurfaceLockout = true;
							BobbyModVariables.WorldVariables.get(world).syncData(world);
							BobbyMod.queueServerWork(1400, () -> {
								BobbyModVariables.WorldVariables.get(world).SurfaceLockout = false;
								BobbyModVariables.WorldVariables.get(world).syncData(world);
							});
						}
					}
				} else {
					// Daytime clears the count at once, wherever other players are.
					BobbyModVariables.WorldVariables.get(world).HowMuchTimeSpendOnSurface = 0;
					BobbyModVariables.WorldVariables.get(world).syncData(world);
				}
			} else {
				// A player between y 50 and 55 feeds neither counter. At y 52, both the
				// underground branch and this branch only clear their counts, each when no other
				// player still qualifies.
				if (world.m_6907_().stream().noneMatch(_player -> _player.m_20186_() > 55)) {
					BobbyModVariables.WorldVariables.get(world).HowMuchTimeSpendOnSurface = 0;
					BobbyModVariables.WorldVariables.get(world).syncData(world);
				}
			}
		}
	}

	/**
	 * Whether no player is underground: at y 50 or below with no sky view, as counted above.
	 */
	private static boolean noPlayerUnderground(LevelAccessor world) {
		// Checks each player's own block position, so it agrees with the per-tick test above that
		// uses the ticking player's coordinates.
		return world.m_6907_().stream().noneMatch(player -> player.m_20186_() <= 50 && !world.m_46861_(player.m_20183_()));
	}
}
