// Stand-in for Minecraft's Blocks: here air is the item of an empty stack.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;

public class Blocks {
	/**
	 * An Item here, where Minecraft's AIR is a Block.
	 */
	public static final Item AIR = new Item("air");
}
