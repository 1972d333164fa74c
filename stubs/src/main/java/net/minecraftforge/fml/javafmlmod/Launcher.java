// Stand-in for Forge: loads the mod as Forge would on a client, then runs an integrated server with one player.
package net.minecraftforge.fml.javafmlmod;

import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Arguments: ticks, the player's x, y and z, then any of the words night, roof and wall.
 */
public class Launcher {
	/**
	 * What the client registered at renderer registration; null until the mod is loaded.
	 */
	public static EntityRenderersEvent.RegisterRenderers renderers;

	public static void main(String[] args) throws Exception {
		MinecraftServer server = start(Double.parseDouble(args[1]), Double.parseDouble(args[2]), Double.parseDouble(args[3]), Arrays.copyOfRange(args, 4, args.length));
		server.run(Integer.parseInt(args[0]));
		server.level.m_8895_().m_78151_();
		server.print("saved " + server.level.m_8895_().tags);
	}

	/**
	 * Loads the mod once, then makes a new server whose level holds one player at x, y, z.
	 */
	public static synchronized MinecraftServer start(double x, double y, double z, String... words) throws Exception {
		if (renderers == null)
			load();
		MinecraftServer server = new MinecraftServer();
		List<String> options = List.of(words);
		if (options.contains("night"))
			server.level.dayTime = 13000;
		if (options.contains("roof"))
			server.level.blocks.add(new BlockPos(x, y + 2, z));
		if (options.contains("wall"))
			server.level.blocks.add(new BlockPos(x - 8, y, z));
		Player player = new Player(server.level);
		player.m_7678_(x, y, z, 0, 0);
		server.level.m_7967_(player);
		return server;
	}

	private static void load() throws Exception {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		List<Class<?>> mods = new ArrayList<>(), subscribers = new ArrayList<>();
		for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			String declared = new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8);
			URI uri = toml.toURI();
			if (uri.getScheme().equals("jar"))
				FileSystems.newFileSystem(uri, Map.of());
			Path root = Path.of(uri).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				for (String file : files.map(path -> root.relativize(path).toString()).filter(name -> name.endsWith(".class")).sorted().toList()) {
					Class<?> type = Class.forName(file.substring(0, file.length() - 6).replace('/', '.'), false, loader);
					Mod mod = type.getAnnotation(Mod.class);
					// The mod id is found with a text pattern rather than by reading mods.toml as
					// TOML, as Forge does, so only a declaration written as modId = "id", spaces
					// allowed around the equals sign, is matched.
					if (mod != null && !Pattern.compile("modId\\s*=\\s*\"" + Pattern.quote(mod.value()) + "\"").matcher(declared).find())
						throw new IllegalStateException("META-INF/mods.toml does not declare the mod " + mod.value());
					if (mod != null)
						mods.add(type);
					Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
					// Subscribers are kept only if they list the client, since this launcher acts
					// as a client; one meant only for the dedicated server is never registered.
					if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT))
						subscribers.add(type);
				}
			}
		}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> mod : mods)
			mod.getConstructor().newInstance();
		for (Class<?> subscriber : subscribers)
			(subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
		modBus.post(new RegisterEvent());
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new FMLCommonSetupEvent());
		renderers = new EntityRenderersEvent.RegisterRenderers();
		modBus.post(renderers);
	}
}
