package net.mcreator.bobby.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Run by Bobby after each of his ticks, with his level, his position and himself.
 */
public class Bobby1545OnEntityTickUpdateProcedure {
	/**
	 * This runs on every tick that a target is held, so the run sound starts again each tick
	 * during a chase.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// plays the running sound while he chases a target
		if (entity instanceof Mob _mob && _mob.m_5448_() != null) {
			// The server branch broadcasts the sound; the client branch plays it only for the
			// local listener.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("bobby:run1")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("bobby:run1")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
	}
}
