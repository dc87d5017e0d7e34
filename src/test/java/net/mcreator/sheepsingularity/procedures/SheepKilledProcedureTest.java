/*
 * Checks the sheep-kill listener through the event bus: each test builds a fresh server, level and
 * player, kills sheep with the player as the source, and reads back chat, titles, effects, health,
 * level entities and the kick reason. Rolls are random, so kill() seeds the player's
 * sheepKillCount to reach a tier and repeats fresh kills until the second chat line names the
 * wanted roll. outcome() then joins what that kill did into one string, and assertRolls compares
 * it for each roll in turn.
 */
package net.mcreator.sheepsingularity.procedures;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.sheep.Sheep;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SheepKilledProcedureTest {
	private static final Item STICK = new Item("stick");
	private ServerLevel level;
	private ServerPlayer player;

	@BeforeEach
	void join() {
		// Runs before every test; the bus keeps methods in a set, so the listener is still called
		// once per death.
		NeoForge.EVENT_BUS.register(SheepKilledProcedure.class);
		level = new ServerLevel(new MinecraftServer());
		player = new ServerPlayer(level, "Steve");
	}

	// Has a new player holding these items kill its kill-th sheep until the tier rolls the given roll.
	private void kill(String tier, int kill, int roll, Item mainHand, Item offHand) {
		for (int i = 0; i < 500; i++) {
			join();
			player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(mainHand));
			player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(offHand));
			// Seeding kill - 1 makes this death the kill-th: for kill 5 the count goes from 4.0 to
			// 5.0.
			player.getPersistentData().putDouble("sheepKillCount", kill - 1);
			new Sheep(level).die(new DamageSource(DamageTypes.GENERIC, player));
			if (player.chat.get(1).equals("§7[" + tier + "] Wylosowano: " + roll))
				return;
		}
		fail(tier + " never rolled " + roll);
	}

	// What the kill did to the player and the level, past the counter and roll lines.
	private String outcome() {
		List<String> done = new ArrayList<>(player.chat.subList(2, player.chat.size()));
		for (String title : player.titles) {
			int obfuscated = title.split("\"obfuscated\":true", -1).length - 1;
			assertEquals(18, title.split("\"color\":\"red\"", -1).length - 1);
			assertTrue(obfuscated >= 5 && obfuscated <= 7, title);
			done.add("title");
		}
		player.effects.forEach(effect -> done.add(effect.effect() + " " + effect.duration()));
		// Health starts at 20 and stops at 0, so hurt 20.0 means all of it was taken.
		if (player.health < 20)
			done.add("hurt " + (20 - player.health));
		// An ItemEntity is named by its stack, so a dropped stick reads dropped stick x1.
		level.entities.forEach(entity -> done.add("dropped " + entity.getName().getString()));
		if (player.getMainHandItem().isEmpty())
			done.add("hand empty");
		return String.join(", ", done);
	}

	private void assertRolls(String tier, int firstKill, String... outcomes) {
		for (int roll = 1; roll <= outcomes.length; roll++) {
			// Moves the kill within the tier: for firstKill 4, rolls 1 to 5 use kills 5, 6, 4, 5,
			// 6.
			kill(tier, firstKill + roll % 3, roll, STICK, Items.TOTEM_OF_UNDYING);
			assertEquals(outcomes[roll - 1], outcome(), tier + " roll " + roll);
		}
	}

	@Test
	void countsEachSheepKillOnThatPlayer() {
		ServerPlayer other = new ServerPlayer(level, "Alex");
		for (int kill = 1; kill <= 3; kill++) {
			new Sheep(level).die(new DamageSource(DamageTypes.GENERIC, player));
			assertEquals(Optional.of((double) kill), player.getPersistentData().getDouble("sheepKillCount"));
			// Two lines per kill, counter then roll, so kill 3's counter is at index 4.
			assertEquals("§e[Poziom Owiec] Zabójstwa: " + kill, player.chat.get(2 * kill - 2));
		}
		assertTrue(other.chat.isEmpty() && other.getPersistentData().getDouble("sheepKillCount").isEmpty());
	}

	@Test
	void tierOneRolls() {
		assertRolls("P1", 1, "title, blindness 100", "hurt 2.0", "blindness 100", "dropped stick x1, hand empty");
	}

	@Test
	void tierTwoRollsHurtWithATotemOnlyInTheOffHand() {
		assertRolls("P2", 4, "title, blindness 140", "hurt 4.0", "blindness 200", "hurt 20.0", "dropped stick x1, hand empty");
		// Roll 4 took all 20 health with the totem in the off hand; with the totem in the main
		// hand it does nothing.
		kill("P2", 5, 4, Items.TOTEM_OF_UNDYING, STICK);
		assertEquals("", outcome());
	}

	@Test
	void tierThreeTakesEveryDiamond() {
		assertRolls("P3", 7, "title, blindness 140", "hurt 4.0", "blindness 200", "hurt 20.0", "dropped stick x1, hand empty",
				"§7Próbował ukraść diamenty, ale żadnych nie miałeś!");
		kill("P3", 8, 6, Items.DIAMOND, Items.DIAMOND);
		assertEquals("§cStraciłeś WSZYSTKIE diamenty za zabicie owcy!, hand empty", outcome());
		assertTrue(player.getOffhandItem().isEmpty());
	}

	@Test
	void kicksFromTheTenthKillOn() {
		String[] reasons = {"Farewell, murderer!", "It did not forget.", "The sheep have feelings too!"};
		for (int roll = 1; roll <= 3; roll++) {
			// Kills 10 to 12, one per reason, each reason red and bold.
			kill("P4-KICK", 9 + roll, roll, STICK, STICK);
			assertEquals(reasons[roll - 1], player.connection.disconnectReason.getString());
			assertEquals(Set.of(ChatFormatting.RED, ChatFormatting.BOLD), player.connection.disconnectReason.styles);
		}
	}

	@Test
	void otherDeathsChangeNothing() {
		LivingEntity wolf = new LivingEntity(level, "Wolf");
		// None of these three deaths counts: no killer, a pig, and a sheep killed by a wolf.
		new Sheep(level).die(new DamageSource(DamageTypes.GENERIC));
		new LivingEntity(level, "Pig").die(new DamageSource(DamageTypes.GENERIC, player));
		new Sheep(level).die(new DamageSource(DamageTypes.GENERIC, wolf));
		assertTrue(player.chat.isEmpty() && player.getPersistentData().getDouble("sheepKillCount").isEmpty());
		assertTrue(wolf.getPersistentData().getDouble("sheepKillCount").isEmpty() && level.entities.isEmpty());
	}

	@Test
	void executeCountsAndPunishesLikeTheEvent() {
		SheepKilledProcedure.execute(level, new Sheep(level), player);
		assertEquals("§e[Poziom Owiec] Zabójstwa: 1", player.chat.get(0));
		assertTrue(player.chat.get(1).startsWith("§7[P1] Wylosowano: "));
	}
}
