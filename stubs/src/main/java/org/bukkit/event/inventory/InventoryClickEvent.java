// Minecraft server API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

	private final Inventory inventory;
	private final ItemStack item;

	public InventoryClickEvent(Inventory inventory, ItemStack item) {
		this.inventory = inventory;
		this.item = item;
	}

	public Player getWhoClicked() {
		// Bukkit's returns a HumanEntity rather than a Player.
		return getPlayer();
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemStack getCurrentItem() {
		return item;
	}
}
