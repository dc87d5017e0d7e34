// Stand-in for Minecraft's Items: the items the mod names.
package net.minecraft.world.item;

public class Items {
	public static final Item DIAMOND = new Item("diamond");
	public static final Item TOTEM_OF_UNDYING = new Item("totem_of_undying");
}
