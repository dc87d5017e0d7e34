// Stand-in for Minecraft's Commands: runs the one command the mod sends, "title <player> title <json>".
package net.minecraft.commands;

public class Commands {
	public void performPrefixedCommand(CommandSourceStack source, String command) {
		String[] words = command.split(" ", 4);
		// Every other command does nothing, where Minecraft would run it.
		if (words[0].equals("title") && words[2].equals("title"))
			source.server().players.stream().filter(player -> player.getName().getString().equals(words[1])).forEach(player -> player.showTitle(words[3]));
	}
}
