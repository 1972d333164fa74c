// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal extends Goal {
	/**
	 * All arguments are ignored and the goal never acts, unlike Minecraft's.
	 */
	public NearestAttackableTargetGoal(Mob mob, Class<?> target, boolean mustSee, boolean mustReach) {
	}
}
