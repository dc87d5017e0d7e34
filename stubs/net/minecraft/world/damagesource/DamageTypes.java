// Stand-in for Minecraft's DamageTypes: damage types, here by name.
package net.minecraft.world.damagesource;

public class DamageTypes {
	public static final String GENERIC = "generic";
}
