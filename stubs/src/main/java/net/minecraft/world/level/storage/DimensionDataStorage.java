// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * The saved data of a level: tags holds what was saved, by name.
 */
public class DimensionDataStorage {
	public final Map<String, CompoundTag> tags = new TreeMap<>();
	private final Map<String, SavedData> cache = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		return (T) cache.computeIfAbsent(name, key -> tags.containsKey(key) ? load.apply(tags.get(key)) : create.get());
	}

	/**
	 * Leaves dirty set, unlike Minecraft's save, which clears it.
	 */
	public void m_78151_() {
		cache.forEach((name, data) -> {
			if (data.m_77764_())
				tags.put(name, data.m_7176_(new CompoundTag()));
		});
	}
}
