// Stand-in for Minecraft's Entity: a named thing in a level, with a position and saved data.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class Entity {
	protected Vec3 position = new Vec3(0, 64, 0);
	private final Level level;
	private final String name;
	private final CompoundTag persistentData = new CompoundTag();

	public Entity(Level level, String name) {
		this.level = level;
		this.name = name;
	}

	public Level level() {
		return level;
	}

	public double getX() {
		return position.x();
	}

	public double getY() {
		return position.y();
	}

	public double getZ() {
		return position.z();
	}

	public Vec3 position() {
		return position;
	}

	public Vec2 getRotationVector() {
		// Always (0, 0); Minecraft's follows the entity's facing.
		return new Vec2(0, 0);
	}

	public Component getName() {
		return Component.literal(name);
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	/**
	 * Returns void; Minecraft's returns whether the hurt took effect.
	 */
	public void hurtServer(ServerLevel level, DamageSource source, float amount) {
	}
}
