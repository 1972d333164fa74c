// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/**
 * One level, ticked between the START and END server tick events. What the players see and hear is printed with its tick, and kept in the log.
 */
public class MinecraftServer {
	public final List<String> log = new ArrayList<>();
	public final ServerLevel level = new ServerLevel(this);
	private final Commands commands = new Commands(this);
	private int ticks;

	public Commands m_129892_() {
		return commands;
	}

	public void run(int count) {
		for (int i = 0; i < count; i++) {
			ticks++;
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			level.tick();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		}
	}

	public void print(String what) {
		log.add(ticks + " " + what);
		System.out.println(ticks + " " + what);
	}
}
