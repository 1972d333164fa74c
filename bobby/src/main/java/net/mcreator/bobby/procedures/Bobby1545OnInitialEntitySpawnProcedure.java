/*
 * Checks each living entity on every tick and tries to spawn one Bobby1545 near a player that
 * qualifies. A player qualifies when it is below height 50, fails the m_46861_ check at its block,
 * HowMuchTimeUnderground is over 2200 and BobbyJoined is set. The shared world variable Entities
 * works as a cooldown: a spawn sets it to 2 and calls syncData. A task queued on the server then
 * lowers it by one after 4000 ticks, and no spawn happens while it is 2 or more. The public
 * execute overload runs the same check without an event.
 */
package net.mcreator.bobby.procedures;

import javax.annotation.Nullable;

import net.mcreator.bobby.BobbyMod;
import net.mcreator.bobby.entity.Bobby1545Entity;
import net.mcreator.bobby.init.BobbyModEntities;
import net.mcreator.bobby.network.BobbyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class Bobby1545OnInitialEntitySpawnProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().f_19853_, event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// The private method receives null in place of an event.
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the check before any world variable is read.
		if (entity == null)
			return;
		// Only for players that have stayed deep underground long enough
		if (entity instanceof Player && entity.m_20186_() < 50 && !world.m_46861_(new BlockPos(x, y, z))
				&& (BobbyModVariables.WorldVariables.get(world).HowMuchTimeUnderground > 2200 && BobbyModVariables.WorldVariables.get(world).BobbyJoined)) {
			// Below 2 means no cooldown is running; only the two assignments further down raise it
			// to 2.
			if (BobbyModVariables.WorldVariables.get(world).Entities < 2) {
				// Spawn 8 blocks west of the player, or 3 blocks further south if that spot is blocked
				if (world.m_46859_(new BlockPos(x - 8, y, z))) {
					// The block under the spot must pass the same check. For a player at (100, 30,
					// 20), both (92, 30, 20) and (92, 29, 20) are tested.
					if (world.m_46859_(new BlockPos(x - 8, y - 1, z))) {
						// Only a server level creates the entity; other LevelAccessor types skip
						// this block but still reach the sound and counter code below.
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Bobby1545Entity(BobbyModEntities.BOBBY_1545.get(), _level);
							entityToSpawn.m_7678_((x - 8), y, z, 0, 0);
							entityToSpawn.m_5618_(0);
							entityToSpawn.m_5616_(0);
							// Mob types get spawn setup with MOB_SUMMONED as the spawn type and
							// null for the last two arguments, before the entity is added to the
							// world.
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
						{
							Level _level = world instanceof Level ? (Level) world : null;
							if (_level != null) {
								// The sound plays at the player's position, not at the spawned
								// entity; the m_5776_ result picks which of the two calls runs.
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("bobby:jumpscare1")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("bobby:jumpscare1")), SoundSource.NEUTRAL, 1,
											1, false);
								}
							}
						}
						// The counter is set to 2 rather than incremented, which starts the
						// cooldown; syncData follows each change.
						BobbyModVariables.WorldVariables.get(world).Entities = 2;
						BobbyModVariables.WorldVariables.get(world).syncData(world);
					}
				} else if (world.m_46859_(new BlockPos(x - 8, y, z + 3))) {
					if (world.m_46859_(new BlockPos(x - 8, y - 1, z + 3))) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Bobby1545Entity(BobbyModEntities.BOBBY_1545.get(), _level);
							entityToSpawn.m_7678_((x - 8), y, (z + 3), 0, 0);
							entityToSpawn.m_5618_(0);
							entityToSpawn.m_5616_(0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
						{
							Level _level = world instanceof Level ? (Level) world : null;
							if (_level != null) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("bobby:jumpscare1")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("bobby:jumpscare1")), SoundSource.NEUTRAL, 1,
											1, false);
								}
							}
						}
						BobbyModVariables.WorldVariables.get(world).Entities = 2;
						BobbyModVariables.WorldVariables.get(world).syncData(world);
					}
				}
				// A spawn above set the counter to 2: it queues one decrement, run after 4000 server
				// ticks.
				if (BobbyModVariables.WorldVariables.get(world).Entities >= 2) {
					// Example: Entities starts at 0, a spawn sets it to 2, and after 4000 ticks
					// the task makes it 1. The next qualifying tick can then spawn again. The
					// lambda reads the world variables afresh when it runs.
					BobbyMod.queueServerWork(4000, () -> {
						BobbyModVariables.WorldVariables.get(world).Entities = BobbyModVariables.WorldVariables.get(world).Entities - 1;
						BobbyModVariables.WorldVariables.get(world).syncData(world);
					});
				}
			}
		}
	}
}
