// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.function.Predicate;

import net.minecraft.world.entity.Mob;

public class BreakDoorGoal extends Goal {
	/**
	 * Both arguments are ignored and the goal never acts, unlike Minecraft's.
	 */
	public BreakDoorGoal(Mob mob, Predicate<Object> difficulty) {
	}
}
