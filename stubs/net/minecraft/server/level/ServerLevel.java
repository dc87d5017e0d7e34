// Stand-in for Minecraft's ServerLevel: a level on the server, keeping the entities added to it.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public final List<Entity> entities = new ArrayList<>();

	public ServerLevel(MinecraftServer server) {
		super(server);
	}

	/**
	 * Returns nothing; Minecraft's returns whether the entity was added.
	 */
	public void addFreshEntity(Entity entity) {
		entities.add(entity);
		System.out.println("level added: " + entity.getName().getString() + " at " + entity.position());
	}
}
