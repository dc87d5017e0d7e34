// Stand-in for Minecraft's ServerGamePacketListenerImpl: a player's connection, which can be dropped.
package net.minecraft.server.network;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	public Component disconnectReason;
	private final ServerPlayer player;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	public void disconnect(Component reason) {
		// Only records the reason; Minecraft also drops the player.
		disconnectReason = reason;
		System.out.println(player.getName().getString() + " kicked: " + reason);
	}
}
