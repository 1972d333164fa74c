// Stand-in for Forge.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class PlayMessages {
	/**
	 * Tells the client which type to build: the type's client factory does it.
	 */
	public static class SpawnEntity implements Packet<Object> {
		public final EntityType<?> type;

		public SpawnEntity(Entity entity) {
			type = entity.type;
		}
	}
}
