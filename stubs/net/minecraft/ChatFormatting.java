// Stand-in for Minecraft's ChatFormatting: the styles a chat text can take.
package net.minecraft;

public enum ChatFormatting {
	/**
	 * Two values only; Minecraft's enum has every colour and style.
	 */
	RED, BOLD
}
