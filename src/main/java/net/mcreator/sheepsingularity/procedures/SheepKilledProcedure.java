package net.mcreator.sheepsingularity.procedures;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.sheep.Sheep;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

@EventBusSubscriber
public class SheepKilledProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event.getEntity() != null) {
			// For deaths with no causing entity, such as falling or drowning, the source entity is
			// null, and execute then returns without doing anything.
			execute(event, event.getEntity().level(), event.getEntity(), event.getSource().getEntity());
		}
	}

	/**
	 * Entry point for callers without an event; it forwards a null event, which the private
	 * overload never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		// A null killer is the usual case for environmental deaths, so this early return keeps the
		// rest free of null checks.
		if (entity == null || sourceentity == null)
			return;

		// Sprawdzamy, czy ofiara to owca, a zabójca to gracz
		if (entity instanceof Sheep && sourceentity instanceof Player player) {
			// Zwiększanie licznika owiec
			double count = player.getPersistentData().getDouble("sheepKillCount").orElse(0.0) + 1;
			// The counter lives in the player's persistent data, so it is shared by every later
			// kill and never reset here. A player with no stored value starts from 0, so the first
			// kill stores 1.
			player.getPersistentData().putDouble("sheepKillCount", count);

			// Wiadomość debugowa w czacie
			player.sendSystemMessage(Component.literal("§e[Poziom Owiec] Zabójstwa: " + (int) count));

			// POZIOM 1: 1 - 3 owce
			if (count <= 3) {
				// Mth.nextInt is inclusive at both ends, so roll is 1 to 4 with equal odds. A
				// fresh RandomSource is created on each call, so no random state carries over
				// between kills.
				int roll = Mth.nextInt(RandomSource.create(), 1, 4);
				player.sendSystemMessage(Component.literal("§7[P1] Wylosowano: " + roll));

				if (roll == 1) {
					// The title is sent first and the blindness applied after it. The effect lasts
					// 100 ticks, or five seconds, at amplifier 255, with no ambient flag and no
					// particles.
					triggerSemiObfuscatedTitle(sourceentity);
					if (sourceentity instanceof LivingEntity livingSource && !livingSource.level().isClientSide())
						livingSource.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 100, 255, false, false));
				} else if (roll == 2) {
					if (sourceentity.level() instanceof ServerLevel serverLevel) {
						// Damage is only dealt where the level is a ServerLevel, since hurtServer
						// needs one. Two points of generic damage is one heart.
						sourceentity.hurtServer(serverLevel, new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), 2);
					}
				} else if (roll == 3) {
					if (sourceentity instanceof LivingEntity livingSource && !livingSource.level().isClientSide())
						livingSource.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 100, 255, false, false));
				} else if (roll == 4) {
					if (world instanceof ServerLevel serverWorld) {
						// Wyrzucamy cały przedmiot z dłoni na ziemię
						ItemStack heldItem = (sourceentity instanceof LivingEntity livingEntity)
								? livingEntity.getMainHandItem()
								: ItemStack.EMPTY;

						// Tworzymy ItemEntity bezpośrednio
						ItemEntity entityToSpawn = new ItemEntity(serverWorld, sourceentity.getX(), sourceentity.getY(), sourceentity.getZ(), heldItem);
						// The 10-tick pickup delay stops the killer from grabbing the dropped
						// stack back at once. Unlimited lifetime keeps it from despawning.
						entityToSpawn.setPickUpDelay(10);
						entityToSpawn.setUnlimitedLifetime();
						serverWorld.addFreshEntity(entityToSpawn);
					}

					// After the stack is spawned in the world, the main hand is overwritten with a
					// zero-count air stack so the item is not left in the hand as well. Marking
					// the inventory changed flags the change for the inventory.
					if (sourceentity instanceof LivingEntity livingSource) {
						// Czyścimy slot bardzo agresywnie
						ItemStack emptyStack = new ItemStack(Blocks.AIR).copy();
						emptyStack.setCount(0);
						livingSource.setItemInHand(InteractionHand.MAIN_HAND, emptyStack);

						if (livingSource instanceof Player sourcePlayer)
							sourcePlayer.getInventory().setChanged();
					}
				}
			}
			// POZIOM 2: 4 - 6 owiec
			else if (count <= 6 && count > 3) {
				// Tier 2 covers counts 4 to 6 and draws from five outcomes. It uses longer
				// blindness, double damage, and a new totem case.
				int roll = Mth.nextInt(RandomSource.create(), 1, 5);
				player.sendSystemMessage(Component.literal("§7[P2] Wylosowano: " + roll));

				if (roll == 1) {
					triggerSemiObfuscatedTitle(sourceentity);
					if (sourceentity instanceof LivingEntity livingSource && !livingSource.level().isClientSide())
						livingSource.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 140, 255, false, false));
				} else if (roll == 2) {
					if (sourceentity.level() instanceof ServerLevel serverLevel) {
						sourceentity.hurtServer(serverLevel, new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), 4);
					}
				} else if (roll == 3) {
					if (sourceentity instanceof LivingEntity livingSource && !livingSource.level().isClientSide())
						livingSource.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 200, 255, false, false));
				} else if (roll == 4) {
					// The 600 damage only fires when a Totem of Undying is in the offhand. The hit
					// is far above normal health, so the totem, not armour or health, is what
					// decides survival.
					if ((sourceentity instanceof LivingEntity livingEntity ? livingEntity.getOffhandItem() : ItemStack.EMPTY).getItem() == Items.TOTEM_OF_UNDYING) {
						if (sourceentity.level() instanceof ServerLevel serverLevel) {
							sourceentity.hurtServer(serverLevel, new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), 600);
						}
					}
				} else if (roll == 5) {
					if (world instanceof ServerLevel serverWorld) {
						// Wyrzucamy cały przedmiot z dłoni na ziemię
						ItemStack heldItem = (sourceentity instanceof LivingEntity livingEntity)
								? livingEntity.getMainHandItem()
								: ItemStack.EMPTY;

						// Tworzymy ItemEntity bezpośrednio
						ItemEntity entityToSpawn = new ItemEntity(serverWorld, sourceentity.getX(), sourceentity.getY(), sourceentity.getZ(), heldItem);
						entityToSpawn.setPickUpDelay(10);
						entityToSpawn.setUnlimitedLifetime();
						serverWorld.addFreshEntity(entityToSpawn);
					}

					if (sourceentity instanceof LivingEntity livingSource) {
						// Czyścimy slot bardzo agresywnie
						ItemStack emptyStack = new ItemStack(Blocks.AIR).copy();
						emptyStack.setCount(0);
						livingSource.setItemInHand(InteractionHand.MAIN_HAND, emptyStack);
						if (livingSource instanceof Player sourcePlayer)
							sourcePlayer.getInventory().setChanged();
					}
				}
			}
			// POZIOM 3: 7 - 9 owiec
			else if (count <= 9 && count > 6) {
				// Tier 3 covers counts 7 to 9. It reuses tier 2's five outcomes with the same
				// numbers and adds roll 6, diamond loss, for odds of 1 in 6 each.
				int roll = Mth.nextInt(RandomSource.create(), 1, 6);
				player.sendSystemMessage(Component.literal("§7[P3] Wylosowano: " + roll));

				if (roll == 1) {
					triggerSemiObfuscatedTitle(sourceentity);
					if (sourceentity instanceof LivingEntity livingSource && !livingSource.level().isClientSide())
						livingSource.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 140, 255, false, false));
				} else if (roll == 2) {
					if (sourceentity.level() instanceof ServerLevel serverLevel) {
						sourceentity.hurtServer(serverLevel, new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), 4);
					}
				} else if (roll == 3) {
					if (sourceentity instanceof LivingEntity livingSource && !livingSource.level().isClientSide())
						livingSource.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 200, 255, false, false));
				} else if (roll == 4) {
					if ((sourceentity instanceof LivingEntity livingEntity ? livingEntity.getOffhandItem() : ItemStack.EMPTY).getItem() == Items.TOTEM_OF_UNDYING) {
						if (sourceentity.level() instanceof ServerLevel serverLevel) {
							sourceentity.hurtServer(serverLevel, new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), 600);
						}
					}
				} else if (roll == 5) {
					if (world instanceof ServerLevel serverWorld) {
						// Wyrzucamy cały przedmiot z dłoni na ziemię
						ItemStack heldItem = (sourceentity instanceof LivingEntity livingEntity)
								? livingEntity.getMainHandItem()
								: ItemStack.EMPTY;

						// Tworzymy ItemEntity bezpośrednio
						ItemEntity entityToSpawn = new ItemEntity(serverWorld, sourceentity.getX(), sourceentity.getY(), sourceentity.getZ(), heldItem);
						entityToSpawn.setPickUpDelay(10);
						entityToSpawn.setUnlimitedLifetime();
						serverWorld.addFreshEntity(entityToSpawn);
					}

					if (sourceentity instanceof LivingEntity livingSource) {
						// Czyścimy slot bardzo agresywnie
						ItemStack emptyStack = new ItemStack(Blocks.AIR).copy();
						emptyStack.setCount(0);
						livingSource.setItemInHand(InteractionHand.MAIN_HAND, emptyStack);
						if (livingSource instanceof Player sourcePlayer)
							sourcePlayer.getInventory().setChanged();
					}
				} else if (roll == 6) {
					// Kradzież diamentów - JEŚLI GRACZ JE MIAŁ
					boolean foundAny = false;
					// The scan covers every slot the inventory container reports, not just the
					// hotbar. Each diamond stack is emptied, not reduced, so a player with two
					// stacks of 64 loses all 128.
					for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
						ItemStack stack = player.getInventory().getItem(i);
						if (!stack.isEmpty() && stack.getItem() == Items.DIAMOND) {
							player.getInventory().setItem(i, ItemStack.EMPTY);
							foundAny = true;
						}
					}

					// The inventory is marked changed once after the loop, even when nothing was
					// removed.
					player.getInventory().setChanged();

					if (foundAny) {
						player.sendSystemMessage(Component.literal("§cStraciłeś WSZYSTKIE diamenty za zabicie owcy!"));
					} else {
						player.sendSystemMessage(Component.literal("§7Próbował ukraść diamenty, ale żadnych nie miałeś!"));
					}
				}
			}
			// POZIOM 4: 10+ owiec (KICK ALE Z WYBOREM WIADOMOŚCI)
			else if (count >= 10) {
				// kickMsg is 1 to 3, and each value has its own branch, so the default message
				// below is always replaced before the disconnect.
				int kickMsg = Mth.nextInt(RandomSource.create(), 1, 3);
				player.sendSystemMessage(Component.literal("§7[P4-KICK] Wylosowano: " + kickMsg));

				// The ServerPlayer check is needed to reach the network connection. On a
				// client-side player this branch is skipped, and only the roll message is sent.
				if (sourceentity instanceof ServerPlayer serverPlayer) {
					String message = "You made a mistake";
					if (kickMsg == 1) {
						message = "Farewell, murderer!";
					} else if (kickMsg == 2) {
						message = "It did not forget.";
					} else if (kickMsg == 3) {
						message = "The sheep have feelings too!";
					}

					// Formatowanie wiadomości na czerwono i BOLD
					Component kickReason = Component.literal(message)
							.withStyle(ChatFormatting.RED)
							.withStyle(ChatFormatting.BOLD);

					serverPlayer.connection.disconnect(kickReason);
				}
			}
		}
	}

	private static void triggerSemiObfuscatedTitle(Entity entity) {
		// Commands can only run on the server. A client-side level or a missing server ends the
		// method before any random draw.
		if (entity.level().isClientSide() || entity.level().getServer() == null)
			return;

		String msg = "You made a mistake";
		RandomSource random = RandomSource.create();

		// Losujemy od 5 do 7 losowych indeksów znaków do zaciemnienia
		int countToObfuscate = 5 + random.nextInt(3);
		Set<Integer> indices = new HashSet<>();
		while (indices.size() < countToObfuscate && indices.size() < msg.length()) {
			indices.add(random.nextInt(msg.length()));
		}

		StringBuilder jsonBuilder = new StringBuilder("[");
		for (int i = 0; i < msg.length(); i++) {
			if (i > 0)
				jsonBuilder.append(",");
			char c = msg.charAt(i);
			boolean isObf = indices.contains(i);
			// Characters are appended without JSON escaping. The fixed message holds no quotes or
			// backslashes, so the array stays well-formed.
			jsonBuilder.append("{\"text\":\"").append(c).append("\",\"color\":\"red\"");
			if (isObf) {
				jsonBuilder.append(",\"obfuscated\":true");
			} else {
				jsonBuilder.append(",\"obfuscated\":false");
			}
			jsonBuilder.append("}");
		}
		jsonBuilder.append("]");

		// The entity's display name is used as the target in the title command, so the title
		// reaches the player with that name.
		String playerName = entity.getName().getString();

		// The command source carries owner-level permission and the entity's position, rotation
		// and level. This lets the title command run with full permission no matter what the
		// player's own permission level is.
		entity.level().getServer().getCommands().performPrefixedCommand(
				new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(), entity.level() instanceof ServerLevel serverLevel ? serverLevel : null, LevelBasedPermissionSet.OWNER, entity.level().getServer(), entity),
				"title " + playerName + " title " + jsonBuilder.toString());
	}
}
