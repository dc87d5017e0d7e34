// Stand-in for Minecraft's MobEffects: effects, here by name.
package net.minecraft.world.effect;

public class MobEffects {
	public static final String BLINDNESS = "blindness";
}
