// Stand-in for Minecraft's Sheep.
package net.minecraft.world.entity.animal.sheep;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Sheep extends LivingEntity {
	/**
	 * Takes only a level and fixes the type name, unlike Minecraft's constructor, which also takes
	 * an entity type.
	 */
	public Sheep(Level level) {
		super(level, "Sheep");
	}
}
