// Stand-in for Minecraft's CompoundTag: named values saved on an entity, here numbers only.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class CompoundTag {
	/**
	 * Holds only doubles, unlike Minecraft's tag of any type.
	 */
	private final Map<String, Double> values = new HashMap<>();

	public Optional<Double> getDouble(String key) {
		return Optional.ofNullable(values.get(key));
	}

	public void putDouble(String key, double value) {
		values.put(key, value);
	}
}
