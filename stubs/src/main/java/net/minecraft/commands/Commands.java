// Stand-in for Minecraft.
package net.minecraft.commands;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

/**
 * Runs `tellraw @a <json>` only: the text goes to every player's chat. Any other command is refused.
 */
public class Commands {
	private final MinecraftServer server;

	public Commands(MinecraftServer server) {
		this.server = server;
	}

	public int m_230957_(CommandSourceStack source, String command) {
		String[] words = command.split(" ", 3);
		if (words.length < 3 || !words[0].equals("tellraw") || !words[1].equals("@a")) {
			server.print("refused " + command);
			return 0;
		}
		JsonObject message = JsonParser.parseString(words[2]).getAsJsonObject();
		for (Player player : server.level.m_6907_())
			server.print("chat " + message.get("text").getAsString() + " " + message.get("color"));
		return 1;
	}
}
