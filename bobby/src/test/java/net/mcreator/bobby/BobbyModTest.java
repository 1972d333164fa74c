/*
 * JUnit tests that start a server through Launcher.start and check Bobby's registrations and
 * behaviour against the mod's resources. They cover sound entries and their .ogg files, the entity
 * type, the name, health and damage immunities of an egg-built Bobby, the client spawn packet, the
 * renderer's texture and the run sound. bobby() builds the entity through the registered spawn egg
 * rather than the type itself, so a broken egg fails every test that uses it.
 */
package net.mcreator.bobby;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;

import net.mcreator.bobby.entity.Bobby1545Entity;
import net.mcreator.bobby.init.BobbyModEntities;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.javafmlmod.Launcher;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

class BobbyModTest {
	private static URL resource(String path) {
		return BobbyModTest.class.getClassLoader().getResource(path);
	}

	private static Bobby1545Entity bobby(MinecraftServer server) {
		ForgeSpawnEggItem egg = (ForgeSpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("bobby:bobby_1545_spawn_egg"));
		// Building from the egg's type creates the entity on the server level without adding it to
		// the world; tests that need it ticking add it themselves.
		return (Bobby1545Entity) egg.m_43228_(null).m_20615_(server.level);
	}

	@Test
	void registersElevenSoundsEachInSoundsJsonTheEggAndTheEntityType() throws Exception {
		Launcher.start(0, 70, 0);
		JsonObject sounds = JsonParser.parseReader(new InputStreamReader(resource("assets/bobby/sounds.json").openStream())).getAsJsonObject();
		List<ResourceLocation> registered = ForgeRegistries.SOUND_EVENTS.getKeys().stream().filter(key -> key.namespace().equals("bobby")).toList();
		// Eleven is the count of sound events in the bobby namespace, so adding or removing a
		// sound means changing this number.
		assertEquals(11, registered.size());
		for (ResourceLocation sound : registered) {
			assertTrue(sounds.has(sound.path()), sound.toString());
			// Only the first file listed for each event is checked, as an .ogg under
			// assets/<namespace>/sounds/.
			ResourceLocation file = new ResourceLocation(sounds.getAsJsonObject(sound.path()).getAsJsonArray("sounds").get(0).getAsString());
			assertNotNull(resource("assets/" + file.namespace() + "/sounds/" + file.path() + ".ogg"), file.toString());
		}
		assertSame(BobbyModEntities.BOBBY_1545.get(), ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("bobby:bobby_1545")));
		assertNotNull(bobby(Launcher.start(0, 70, 0)));
	}

	@Test
	void bobbyFromTheEggIsNamedAtFullHealthAndTakesNoFallOrDrowningDamage() throws Exception {
		LivingEntity bobby = bobby(Launcher.start(0, 70, 0));
		assertEquals("Bobby1545", bobby.m_7770_().getString());
		assertEquals(150, bobby.m_21223_());
		// Fall and drowning both return false and leave health at 150, while a generic source
		// takes the full 5, leaving 145.
		assertFalse(bobby.m_6469_(DamageSource.f_19315_, 5));
		assertFalse(bobby.m_6469_(DamageSource.f_19312_, 5));
		assertEquals(150, bobby.m_21223_());
		assertTrue(bobby.m_6469_(new DamageSource("generic"), 5));
		assertEquals(145, bobby.m_21223_());
	}

	@Test
	void spawnPacketBuildsBobbyOnAClientLevel() throws Exception {
		PlayMessages.SpawnEntity packet = (PlayMessages.SpawnEntity) bobby(Launcher.start(0, 70, 0)).m_5654_();
		Level client = new Level(true);
		// customClientSpawn uses the factory given to setCustomClientFactory, so this checks that
		// the entity comes out as Bobby1545Entity and belongs to the level passed in.
		Entity built = packet.type.customClientSpawn(packet, client);
		assertInstanceOf(Bobby1545Entity.class, built);
		assertSame(client, built.f_19853_);
	}

	@Test
	@SuppressWarnings("unchecked")
	void clientRendersBobbyWithATextureFromTheResources() throws Exception {
		Bobby1545Entity bobby = bobby(Launcher.start(0, 70, 0));
		// The renderer map is keyed by entity type; without a registration the provider is null
		// and create throws.
		EntityRendererProvider<Bobby1545Entity> provider = (EntityRendererProvider<Bobby1545Entity>) Launcher.renderers.renderers.get(bobby.type);
		ResourceLocation texture = provider.create(new EntityRendererProvider.Context()).m_5478_(bobby);
		// The texture location is resolved under assets/ in the test resources and must exist
		// there.
		assertNotNull(resource("assets/" + texture.namespace() + "/" + texture.path()), texture.toString());
	}

	@Test
	void bobbyPlaysTheRunSoundOnlyWhileHeHasATarget() throws Exception {
		MinecraftServer server = Launcher.start(0, 70, 0);
		Bobby1545Entity bobby = bobby(server);
		server.level.m_7967_(bobby);
		server.run(1);
		// One tick without a target logs no run sound.
		assertFalse(server.log.stream().anyMatch(line -> line.contains("bobby:run1")));
		bobby.m_6710_(server.level.m_6907_().get(0));
		server.run(1);
		// Tick 2 is the tick after targeting; the sound plays at block (0, 0, 0) because the
		// egg-built entity was never moved.
		assertTrue(server.log.contains("2 sound bobby:run1 at BlockPos[x=0, y=0, z=0]"), server.log.toString());
	}
}
