// Stand-in for Minecraft's LevelAccessor: here a registry key is its own holder.
package net.minecraft.world.level;

public interface LevelAccessor {
	default String holderOrThrow(String key) {
		return key;
	}
}
