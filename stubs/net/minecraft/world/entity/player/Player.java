// Stand-in for Minecraft's Player: a living entity with an inventory that holds its hands, and a chat.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public final List<String> chat = new ArrayList<>();
	private final Inventory inventory = new Inventory();

	public Player(Level level, String name) {
		super(level, name);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public void sendSystemMessage(Component message) {
		// Only stored as text; Minecraft sends it to the player's client.
		chat.add(message.getString());
		System.out.println(getName().getString() + " chat: " + message.getString());
	}

	// The main hand is the first slot, the off hand the last.
	@Override
	public ItemStack getMainHandItem() {
		// Always slot 0; Minecraft's uses the selected hotbar slot.
		return inventory.getItem(0);
	}

	@Override
	public ItemStack getOffhandItem() {
		return inventory.getItem(40);
	}

	@Override
	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		inventory.setItem(hand == InteractionHand.MAIN_HAND ? 0 : 40, stack);
	}
}
