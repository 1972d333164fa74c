// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

/**
 * Abstract here, so callers must subclass it; Minecraft's class is concrete.
 */
public abstract class MeleeAttackGoal extends Goal {
	public MeleeAttackGoal(Mob mob, double speed, boolean followWithoutSight) {
	}

	protected abstract double m_6639_(LivingEntity target);
}
