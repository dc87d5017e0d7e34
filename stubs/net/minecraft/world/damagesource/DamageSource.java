// Stand-in for Minecraft's DamageSource: a damage type and the entity responsible, if any.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final Entity entity;

	public DamageSource(String type) {
		this(type, null);
	}

	/**
	 * The type is dropped; Minecraft's source keeps it.
	 */
	public DamageSource(String type, Entity entity) {
		this.entity = entity;
	}

	public Entity getEntity() {
		return entity;
	}
}
