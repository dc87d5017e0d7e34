// Stand-in for Minecraft's Inventory: 36 slots, 4 armour slots and the off hand.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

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
		Map<Integer, ItemStack> held = new TreeMap<>();
		for (int i = 0; i < items.length; i++)
			if (!items[i].isEmpty())
				held.put(i, items[i]);
		System.out.println("inventory: " + held);
	}
}
