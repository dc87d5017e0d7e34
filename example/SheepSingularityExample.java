// Plays the host: registers the mod as NeoForge would, then reads one player's actions from standard input.
import java.util.Scanner;

import net.mcreator.sheepsingularity.procedures.SheepKilledProcedure;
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

public class SheepSingularityExample {
	public static void main(String[] args) {
		// Registered before any death, since die only reaches methods already registered on this
		// bus.
		NeoForge.EVENT_BUS.register(SheepKilledProcedure.class);
		ServerLevel level = new ServerLevel(new MinecraftServer());
		// Creating the player also adds it to the server's player list, where the title command
		// looks players up by name.
		ServerPlayer player = new ServerPlayer(level, "Steve");
		String usage = "Commands: kill sheep, kill <animal>, fall, give <item> [count], hold <item>, offhand <item>";
		System.out.println(usage);
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			// An empty line gives one empty word, which falls to default and prints the usage.
			String[] words = input.nextLine().trim().split("\\s+");
			try {
				switch (words[0]) {
					// Any word but sheep, as in kill pig, makes a LivingEntity of that name;
					// either way it dies with the player as the damage source.
					case "kill" -> (words[1].equals("sheep") ? new Sheep(level) : new LivingEntity(level, words[1])).die(new DamageSource(DamageTypes.GENERIC, player));
					// The source has no entity, so no player is credited with this sheep.
					case "fall" -> new Sheep(level).die(new DamageSource(DamageTypes.GENERIC));
					case "give", "hold", "offhand" -> {
						// Names other than these two build a new Item of that name, not a shared
						// Items object.
						ItemStack stack = new ItemStack(words[1].equals("diamond") ? Items.DIAMOND : words[1].equals("totem_of_undying") ? Items.TOTEM_OF_UNDYING : new Item(words[1]));
						// A count of 0 or less leaves the stack empty, since isEmpty checks count
						// <= 0.
						stack.setCount(words.length > 2 ? Integer.parseInt(words[2]) : 1);
						if (words[0].equals("give")) {
							// A given stack goes into the first free slot after the main hand.
							int slot = 1;
							// Stops at 35, the last main slot, which takes the stack when slots 1
							// to 34 are all filled.
							while (slot < 35 && !player.getInventory().getItem(slot).isEmpty())
								slot++;
							player.getInventory().setItem(slot, stack);
						} else
							player.setItemInHand(words[0].equals("hold") ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND, stack);
						player.getInventory().setChanged();
					}
					default -> System.out.println(usage);
				}
			} catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
				// A missing word or a count that is not a number prints the usage, and the loop
				// goes on.
				System.out.println(usage);
			}
		}
	}
}
