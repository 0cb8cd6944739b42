package me.jaltaria.mod.events;

import me.jaltaria.mod.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class TchatManagerGUI implements Listener {

	/**
	 * In the chat manager, no item can be taken: the close item closes the chat, the open item opens
	 * it, and every online player is told.
	 */
	@EventHandler
	public void onClick(InventoryClickEvent e) {

		if (e.getInventory().getName().equals(Main.conf.getString("tchat.title"))) {

			e.setCancelled(true);

			ItemStack item = e.getCurrentItem();

			if (item == null) {
				return;
			}

			if (item.getType() == Material.REDSTONE_BLOCK) {

				Main.tchatactive = false;

				Bukkit.broadcastMessage(Main.prefix + Main.conf.getString("tchat.closed"));

				e.getWhoClicked().closeInventory();

			} else if (item.getType() == Material.EMERALD_BLOCK) {

				Main.tchatactive = true;

				Bukkit.broadcastMessage(Main.prefix + Main.conf.getString("tchat.opened"));

				e.getWhoClicked().closeInventory();

			}

		}

	}

}
