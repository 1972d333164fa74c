/*
 * Keeps a set of world-wide counters and flags as saved data of the server level, and mirrors that
 * set to clients. get returns the server level's stored object, or one static copy on any other
 * world. Callers change the public fields directly and then call syncData. syncData marks the data
 * for saving and, from a server level, sends the whole tag to every client. There, the handler
 * swaps the static copy on the main thread. The message must be registered on the channel in
 * common setup before any sync can be sent.
 */
package net.mcreator.bobby.network;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The world's variables: saved with the world on the server, and copied to the clients over the
 * mod's channel.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BobbyModVariables {
	/**
	 * The peer's channel version must equal "1" on either side for the connection to be accepted.
	 */
	private static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("bobby", "bobby"), () -> "1", "1"::equals, "1"::equals);

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Discriminator 0 is the only message on this channel; buffer writes the tag and the
		// FriendlyByteBuf constructor reads it back in the same order.
		PACKET_HANDLER.registerMessage(0, WorldSavedDataSyncMessage.class, WorldSavedDataSyncMessage::buffer, WorldSavedDataSyncMessage::new,
				WorldSavedDataSyncMessage::handler);
	}

	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "bobby_worldvars";
		/**
		 * Holds defaults until the first sync arrives, then is replaced wholesale by each message
		 * rather than updated field by field.
		 */
		private static WorldVariables clientSide = new WorldVariables();
		public double HowMuchTimeUnderground = 0;
		public double HowMuchTimeSpendOnSurface = 0;
		public double Entities = 0;
		/**
		 * Nothing saves or sends a change to these fields until the caller runs syncData.
		 */
		public boolean BobbyJoined = false;
		public boolean JoinMessageQueued = false;
		public boolean DecrementQueued = false;
		public boolean UndergroundLockout = false;
		public boolean SurfaceLockout = false;

		/**
		 * Builds a fresh object from a saved or synced tag; each field is read under the key
		 * m_7176_ writes it with, and a key missing from the tag gives 0 or false, so a save
		 * without these keys starts cleared.
		 */
		public static WorldVariables load(CompoundTag nbt) {
			WorldVariables data = new WorldVariables();
			data.HowMuchTimeUnderground = nbt.m_128459_("HowMuchTimeUnderground");
			data.HowMuchTimeSpendOnSurface = nbt.m_128459_("HowMuchTimeSpendOnSurface");
			// Entities and every flag below are stored under keys that differ from their names;
			// changing a key here without the matching write in m_7176_ makes saved values read
			// back as 0 or false.
			data.Entities = nbt.m_128459_("Entititeesss");
			data.BobbyJoined = nbt.m_128471_("gdfg");
			data.JoinMessageQueued = nbt.m_128471_("Dobratenzebyniebyloduzopisana");
			data.DecrementQueued = nbt.m_128471_("utyi78ukiykyuk");
			data.UndergroundLockout = nbt.m_128471_("JaNieWiemCoRobiezMoimZyciem");
			data.SurfaceLockout = nbt.m_128471_("IleToCzasuJeszcze");
			return data;
		}

		/**
		 * Fills the tag it is given and returns it, which lets WorldSavedDataSyncMessage reuse it
		 * to serialise the data for the network.
		 */
		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("HowMuchTimeUnderground", HowMuchTimeUnderground);
			nbt.m_128347_("HowMuchTimeSpendOnSurface", HowMuchTimeSpendOnSurface);
			nbt.m_128347_("Entititeesss", Entities);
			nbt.m_128379_("gdfg", BobbyJoined);
			nbt.m_128379_("Dobratenzebyniebyloduzopisana", JoinMessageQueued);
			nbt.m_128379_("utyi78ukiykyuk", DecrementQueued);
			nbt.m_128379_("JaNieWiemCoRobiezMoimZyciem", UndergroundLockout);
			nbt.m_128379_("IleToCzasuJeszcze", SurfaceLockout);
			return nbt;
		}

		/**
		 * Marks the data for saving and, on the server, sends it to the clients.
		 */
		public void syncData(LevelAccessor world) {
			// Marking happens whatever world is passed; only the send below depends on the world
			// being a Level whose m_5776_ is false.
			this.m_77762_();
			if (world instanceof Level level && !level.m_5776_())
				PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new WorldSavedDataSyncMessage(this));
		}

		/**
		 * The server level's copy, loaded from its saved tag or made new; on a client, the client's
		 * copy.
		 */
		public static WorldVariables get(LevelAccessor world) {
			// The storage is given load for a tag saved under DATA_NAME and the no-arg constructor
			// for a world with none, so both paths must yield a usable object.
			if (world instanceof ServerLevel level)
				return level.m_8895_().m_164861_(WorldVariables::load, WorldVariables::new, DATA_NAME);
			// Every world that is not a ServerLevel shares this single static copy.
			return clientSide;
		}
	}

	/**
	 * Carries the whole variable set as one tag; there is no partial update.
	 */
	public static class WorldSavedDataSyncMessage {
		private final CompoundTag data;

		public WorldSavedDataSyncMessage(WorldVariables data) {
			// Serialised at construction, so changes made to the variables afterwards are not in
			// this message.
			this.data = data.m_7176_(new CompoundTag());
		}

		public WorldSavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.data = buffer.m_130260_();
		}

		public static void buffer(WorldSavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handler(WorldSavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Runs on the client's main thread, and assigns a new object instead of editing the
			// old one, so references to clientSide taken earlier keep the old values.
			context.enqueueWork(() -> WorldVariables.clientSide = WorldVariables.load(message.data));
			context.setPacketHandled(true);
		}
	}
}
