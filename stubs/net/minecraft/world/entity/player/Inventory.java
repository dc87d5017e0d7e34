// Stand-in for Minecraft's Inventory: 36 slots, 4 armour slots and the off hand.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	private final ItemStack[] items = new ItemStack[41];

	public Inventory() {
		Arrays.fill(items, ItemStack.EMPTY);
	}

	public int getContainerSize() {
		return items.length;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack stack) {
		items[slot] = stack;
	}

	public void setChanged() {
		// Prints the filled slots; Minecraft's only counts the change.
		StringBuilder held = new StringBuilder("inventory:");
		for (int i = 0; i < items.length; i++)
			if (!items[i].isEmpty())
				held.append(" ").append(i).append("=").append(items[i]);
		System.out.println(held);
	}
}
