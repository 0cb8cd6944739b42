/*
 * Handles /tchatmanager for a player with moderation.tchatmanager by opening a 9-slot inventory
 * with an emerald block in slot 3 and a redstone block in slot 5, its title and item names read
 * from the config. TchatManagerGUI recognises this inventory only by comparing its title with
 * tchat.title, so both must read the same key.
 */
package me.jaltaria.mod.commands;

import me.jaltaria.mod.Main;
import me.jaltaria.mod.utils.CrafterItems;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

/**
 * Opens the chat manager: one item opens the chat, the other closes it (see TchatManagerGUI).
 */
public class TchatManager implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;

			if (label.equalsIgnoreCase("tchatmanager")) {

				if (p.hasPermission("moderation.tchatmanager")) {

					Inventory inv = Bukkit.createInventory(p, 9, Main.conf.getString("tchat.title"));

					inv.setItem(3, new CrafterItems(Material.EMERALD_BLOCK).setName(Main.conf.getString("tchat.openitem")).craftItem());

					inv.setItem(5, new CrafterItems(Material.REDSTONE_BLOCK).setName(Main.conf.getString("tchat.closeitem")).craftItem());

					p.openInventory(inv);
					return true;

				} else {

					p.sendMessage(Main.conf.getString("nopermission"));

				}

			}

		}

		// Non-players, other labels and refused players all end here, so a refused player gets the
		// no-permission text and a false result.
		return false;
	}
}
