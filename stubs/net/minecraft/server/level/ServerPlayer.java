// Stand-in for Minecraft's ServerPlayer: a player joined to a server, with a connection and the titles shown to it.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
	public final List<String> titles = new ArrayList<>();

	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
		// Joins the player list on creation, which Minecraft's constructor does not do.
		level.getServer().players.add(this);
	}

	public void showTitle(String json) {
		titles.add(json);
		System.out.println(getName().getString() + " title: " + json);
	}
}
