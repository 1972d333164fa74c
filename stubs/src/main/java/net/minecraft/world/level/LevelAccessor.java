// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public interface LevelAccessor {
	boolean m_46859_(BlockPos pos);

	boolean m_46861_(BlockPos pos);

	DifficultyInstance m_6436_(BlockPos pos);

	boolean m_7967_(Entity entity);

	List<? extends Player> m_6907_();
}
