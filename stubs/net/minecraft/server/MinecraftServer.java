// Stand-in for Minecraft's MinecraftServer: the players online and the command runner.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;

public class MinecraftServer {
	public final List<ServerPlayer> players = new ArrayList<>();

	public Commands getCommands() {
		// A new runner each call; Minecraft's server keeps one.
		return new Commands();
	}
}
