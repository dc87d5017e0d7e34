// Stand-in for Minecraft's ItemEntity: an item stack lying in the level.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends Entity {
	public final ItemStack stack;

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		// Named by its stack, as stick x1, not by the item's name as in Minecraft.
		super(level, stack.toString());
		this.stack = stack;
		position = new Vec3(x, y, z);
	}

	// Nothing here picks items up or despawns them.
	public void setPickUpDelay(int ticks) {
	}

	public void setUnlimitedLifetime() {
	}
}
