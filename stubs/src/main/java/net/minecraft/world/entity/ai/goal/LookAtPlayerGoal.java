// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
	/**
	 * All arguments are ignored and the goal never acts, unlike Minecraft's.
	 */
	public LookAtPlayerGoal(Mob mob, Class<?> lookAt, float distance) {
	}
}
