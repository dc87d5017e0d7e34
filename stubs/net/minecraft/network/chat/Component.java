// Stand-in for Minecraft's Component: a chat text with its styles.
package net.minecraft.network.chat;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.ChatFormatting;

public class Component {
	/**
	 * A set of formats, where Minecraft keeps a Style object.
	 */
	public final Set<ChatFormatting> styles = EnumSet.noneOf(ChatFormatting.class);
	private final String text;

	private Component(String text) {
		this.text = text;
	}

	public static Component literal(String text) {
		return new Component(text);
	}

	public Component withStyle(ChatFormatting style) {
		styles.add(style);
		return this;
	}

	public String getString() {
		return text;
	}

	@Override
	public String toString() {
		return styles + " " + text;
	}
}
