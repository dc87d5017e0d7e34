// Stand-in for Minecraft's LivingEntity: an entity with health and effects, whose death is posted on the bus.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

public class LivingEntity extends Entity {
	public float health = 20;
	public final List<MobEffectInstance> effects = new ArrayList<>();

	public LivingEntity(Level level, String name) {
		super(level, name);
	}

	public void die(DamageSource source) {
		// Only posts the event; Minecraft's death also drops loot.
		NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
	}

	@Override
	public void hurtServer(ServerLevel level, DamageSource source, float amount) {
		health = Math.max(0, health - amount);
		System.out.println(getName().getString() + " health: " + health);
	}

	public void addEffect(MobEffectInstance effect) {
		effects.add(effect);
		System.out.println(getName().getString() + " effect: " + effect);
	}

	// Only a player holds items here.
	public ItemStack getMainHandItem() {
		return ItemStack.EMPTY;
	}

	public ItemStack getOffhandItem() {
		return ItemStack.EMPTY;
	}

	/**
	 * Ignored for non-players, unlike Minecraft, where mobs hold items too.
	 */
	public void setItemInHand(InteractionHand hand, ItemStack stack) {
	}
}
