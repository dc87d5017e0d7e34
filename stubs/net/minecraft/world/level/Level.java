// Stand-in for Minecraft's Level: a world, on the server when it has one.
package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;

public class Level implements LevelAccessor {
	private final MinecraftServer server;

	public Level(MinecraftServer server) {
		this.server = server;
	}

	public boolean isClientSide() {
		return server == null;
	}

	public MinecraftServer getServer() {
		return server;
	}
}
