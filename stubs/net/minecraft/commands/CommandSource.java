// Stand-in for Minecraft's CommandSource: who a command's feedback goes to.
package net.minecraft.commands;

public interface CommandSource {
	/**
	 * Implements nothing; Minecraft's interface has methods such as sendSystemMessage.
	 */
	CommandSource NULL = new CommandSource() {
	};
}
