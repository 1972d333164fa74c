// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.Block;

public class RemoveBlockGoal extends Goal {
	/**
	 * All arguments are ignored and the goal never acts, unlike Minecraft's.
	 */
	public RemoveBlockGoal(Block block, Mob mob, double speed, int verticalRange) {
	}
}
