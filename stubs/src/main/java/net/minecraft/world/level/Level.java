// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Holds its entities and the solid blocks placed in it; every other position is air.
 */
public class Level implements LevelAccessor {
	public final List<Entity> entities = new ArrayList<>();
	public final Set<BlockPos> blocks = new HashSet<>();
	public long dayTime;
	private final boolean client;

	public Level(boolean client) {
		this.client = client;
	}

	public boolean m_5776_() {
		return client;
	}

	public boolean m_46461_() {
		// Day is the first 13000 ticks of each 24000-tick cycle, whereas Minecraft derives it from
		// the sky's darkness.
		return dayTime % 24000 < 13000;
	}

	@Override
	public List<Player> m_6907_() {
		return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList();
	}

	@Override
	public boolean m_46859_(BlockPos pos) {
		return !blocks.contains(pos);
	}

	@Override
	public boolean m_46861_(BlockPos pos) {
		return blocks.stream().noneMatch(block -> block.x() == pos.x() && block.z() == pos.z() && block.y() >= pos.y());
	}

	@Override
	public DifficultyInstance m_6436_(BlockPos pos) {
		// Ignores the position and returns a default instance, whereas Minecraft scales difficulty
		// by the local chunk's inhabited time and the moon.
		return new DifficultyInstance();
	}

	@Override
	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		print("added " + entity.type + " at " + entity.m_20185_() + " " + entity.m_20186_() + " " + entity.m_20189_()
				+ (entity instanceof LivingEntity living ? " health " + living.m_21223_() : ""));
		return true;
	}

	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		print("sound " + sound + " at " + pos);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) {
		print("sound " + sound + " at " + x + " " + y + " " + z);
	}

	public void tick() {
		dayTime++;
		for (Entity entity : List.copyOf(entities))
			entity.m_8119_();
	}

	protected void print(String what) {
		System.out.println(what);
	}
}
