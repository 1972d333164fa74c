/*
 * Drives a server tick by tick and checks the world-wide behaviour that WorldVariables records;
 * each log line starts with its tick, so tests match exact ticks and positions. The cases cover
 * the join chat and cave sound at tick 5000, the underground and night-surface counters with their
 * resets, where Bobby spawns or is blocked, how many spawns the queued decrements give, and a
 * save, reload and client sync of the variables. Extra words given to Launcher.start, such as
 * "roof", "night" and "wall", set up the world for each case, and every test starts its own
 * server.
 */
package net.mcreator.bobby.procedures;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.bobby.network.BobbyModVariables.WorldVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.javafmlmod.Launcher;

class WorldProceduresTest {
	/**
	 * Keeps the matching lines in log order, each with its tick prefix.
	 */
	private static List<String> lines(MinecraftServer server, String what) {
		return server.log.stream().filter(line -> line.contains(what)).toList();
	}

	@Test
	void joinMessageAndItsCaveSoundComeOnceAfter5000Ticks() throws Exception {
		MinecraftServer server = Launcher.start(0, 70, 0);
		server.run(4999);
		// Before tick 5000 the log holds one line, which the check below skips with subList(1,
		// ...).
		assertEquals(1, server.log.size());
		// Running on to tick 8999 adds exactly the two lines at tick 5000, so neither repeats.
		server.run(4000);
		assertEquals(List.of("5000 chat Bobby1545 joined the world \"yellow\"", "5000 sound minecraft:ambient.cave at BlockPos[x=0, y=70, z=0]"),
				server.log.subList(1, server.log.size()));
	}

	@Test
	void undergroundCountPlaysTheCaveSoundWithALockoutAndResets() throws Exception {
		MinecraftServer server = Launcher.start(0, 40, 0, "roof");
		server.run(4000);
		// At y 40 the cave sound comes at ticks 2206 and 3606, 1400 apart, and not again before
		// tick 4000.
		assertEquals(List.of("2206 sound minecraft:ambient.cave at BlockPos[x=0, y=40, z=0]", "3606 sound minecraft:ambient.cave at BlockPos[x=0, y=40, z=0]"),
				lines(server, "ambient.cave"));
		// With the level's blocks cleared, one tick brings the underground count back to 0.
		server.level.blocks.clear();
		server.run(1);
		assertEquals(0, WorldVariables.get(server.level).HowMuchTimeUnderground);
		server = Launcher.start(0, 40, 0, "roof");
		server.run(10);
		assertEquals(10, WorldVariables.get(server.level).HowMuchTimeUnderground);
		// After 10 ticks the count is 10; moving the player up to y 51 clears it on the next tick.
		server.level.m_6907_().get(0).m_7678_(0, 51, 0, 0, 0);
		server.run(1);
		assertEquals(0, WorldVariables.get(server.level).HowMuchTimeUnderground);
	}

	@Test
	void aPlayerElsewhereKeepsTheOtherPlayersCount() throws Exception {
		MinecraftServer server = Launcher.start(0, 40, 0, "roof", "night");
		Player onTheSurface = new Player(server.level);
		onTheSurface.m_7678_(100, 70, 0, 0, 0);
		server.level.m_7967_(onTheSurface);
		server.run(2206);
		// A second player on the surface at x 100 leaves the first player's cave sound at tick
		// 2206, and the surface count still reaches 2206 over the same ticks.
		assertEquals(List.of("2206 sound minecraft:ambient.cave at BlockPos[x=0, y=40, z=0]"), lines(server, "ambient.cave"));
		assertEquals(2206, WorldVariables.get(server.level).HowMuchTimeSpendOnSurface);
	}

	@Test
	void surfaceCountAtNightLocksAt2415AndResetsByDayOrBelow56() throws Exception {
		MinecraftServer server = Launcher.start(0, 70, 0, "night");
		server.run(3814);
		// The count is 2415 after 3814 ticks and 2416 after one more.
		assertEquals(2415, WorldVariables.get(server.level).HowMuchTimeSpendOnSurface);
		server.run(1);
		assertEquals(2416, WorldVariables.get(server.level).HowMuchTimeSpendOnSurface);
		// dayTime 0 clears the count on the next tick.
		server.level.dayTime = 0;
		server.run(1);
		assertEquals(0, WorldVariables.get(server.level).HowMuchTimeSpendOnSurface);
		server.level.dayTime = 13000;
		server.run(10);
		// With dayTime back at 13000, moving the player to y 55 clears the count as well.
		server.level.m_6907_().get(0).m_7678_(0, 55, 0, 0, 0);
		server.run(1);
		assertEquals(0, WorldVariables.get(server.level).HowMuchTimeSpendOnSurface);
	}

	@Test
	void bobbySpawnsEightBlocksWestOfAPlayerLongUnderground() throws Exception {
		MinecraftServer server = Launcher.start(0, 40, 0, "roof");
		server.run(5001);
		// At tick 5001 Bobby appears 8 blocks west at (-8, 40, 0) with 150 health, the jumpscare
		// plays at the player's block, and Entities reads 2.
		assertEquals(List.of("5001 added bobby_1545 at -8.0 40.0 0.0 health 150.0"), lines(server, "bobby_1545"));
		assertEquals(List.of("5001 sound bobby:jumpscare1 at BlockPos[x=0, y=40, z=0]"), lines(server, "jumpscare1"));
		assertEquals(2, WorldVariables.get(server.level).Entities);
	}

	@Test
	void bobbySpawnsThreeBlocksSouthOfABlockedSpotAndNotWhenBothAreBlocked() throws Exception {
		MinecraftServer server = Launcher.start(0, 40, 0, "roof", "wall");
		server.run(5001);
		// With "wall", the spot moves three blocks south to (-8, 40, 3); blocking that spot too
		// gives no spawn and no jumpscare through tick 6000.
		assertEquals(List.of("5001 added bobby_1545 at -8.0 40.0 3.0 health 150.0"), lines(server, "bobby_1545"));
		server = Launcher.start(0, 40, 0, "roof", "wall");
		server.level.blocks.add(new BlockPos(-8, 40, 3));
		server.run(6000);
		assertEquals(List.of(), lines(server, "bobby_1545"));
		assertEquals(List.of(), lines(server, "jumpscare1"));
	}

	@Test
	void eachSpawnQueuesOneDecrement() throws Exception {
		MinecraftServer server = Launcher.start(0, 40, 0, "roof");
		server.run(10000);
		// Spawns at 5001 and 9001 come from their own decrements, at 5501 and 9501 from the
		// world's.
		assertEquals(4, lines(server, "added bobby_1545").size());
	}

	@Test
	void variablesComeBackFromTheirSavedTagAndReachTheClientAfterSyncData() throws Exception {
		ServerLevel level = Launcher.start(0, 70, 0).level;
		WorldVariables variables = WorldVariables.get(level);
		variables.HowMuchTimeUnderground = 1;
		variables.HowMuchTimeSpendOnSurface = 2;
		variables.Entities = 3;
		// The chained assignment sets three flags true and leaves JoinMessageQueued and
		// UndergroundLockout false, matching the order of the eight expected values below.
		variables.BobbyJoined = variables.DecrementQueued = variables.SurfaceLockout = true;
		variables.syncData(level);
		level.m_8895_().m_78151_();
		// Copying the first storage's tags lets a fresh server rebuild the variables through load,
		// as after a reload.
		ServerLevel reloaded = new MinecraftServer().level;
		reloaded.m_8895_().tags.putAll(level.m_8895_().tags);
		// The same eight values must come back from both the reloaded server level and the client
		// copy set by the sync message.
		for (WorldVariables copy : List.of(WorldVariables.get(reloaded), WorldVariables.get(new Level(true))))
			assertEquals(List.of(1.0, 2.0, 3.0, true, false, true, false, true), List.of(copy.HowMuchTimeUnderground, copy.HowMuchTimeSpendOnSurface, copy.Entities,
					copy.BobbyJoined, copy.JoinMessageQueued, copy.DecrementQueued, copy.UndergroundLockout, copy.SurfaceLockout));
	}
}
