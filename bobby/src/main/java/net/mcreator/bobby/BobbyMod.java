package net.mcreator.bobby;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.bobby.init.BobbyModEntities;
import net.mcreator.bobby.init.BobbyModItems;
import net.mcreator.bobby.init.BobbyModSounds;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class the host constructs: it hands the registers to the mod event bus and counts down the
 * queued server work.
 */
@Mod("bobby")
public class BobbyMod {
	/**
	 * Each action with the server ticks it still waits for.
	 */
	private static final Collection<Map.Entry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Registers go to the mod bus before first use; the instance goes to the Forge bus so that
	 * tick below receives server ticks.
	 */
	public BobbyMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		BobbyModSounds.REGISTRY.register(bus);
		BobbyModItems.REGISTRY.register(bus);
		BobbyModEntities.REGISTRY.register(bus);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Runs the action after the given number of server ticks, counted at the end of each tick.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// A count of 0 or less runs like 1: the first decrement already reaches 0, so it runs at
		// the end of the next server tick.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Each entry loses one per tick, so work queued with 4000 runs on the 4000th tick end
			// after it was added.
			workQueue.forEach(work -> work.setValue(work.getValue() - 1));
			List<Map.Entry<Runnable, Integer>> actions = workQueue.stream().filter(work -> work.getValue() <= 0).toList();
			// Removed before they run, so that work they queue waits its own full count.
			workQueue.removeAll(actions);
			// If one action throws, the rest of this batch do not run, since they are already off
			// the queue.
			actions.forEach(work -> work.getKey().run());
		}
	}
}
