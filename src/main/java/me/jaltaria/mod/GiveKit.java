/*
 * Builds the staff toolkit: it empties a player's inventory and puts five named tools in the
 * hotbar, each display name read from the config. The material of each tool decides what it does
 * when an admin uses it in OnClick and InteractWithPlayer.
 */
package me.jaltaria.mod;

import me.jaltaria.mod.utils.CrafterItems;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class GiveKit {

	public static void addkit(Player p) {

		Inventory inv = p.getInventory();

		// Clear runs first so the tools land in an empty inventory; anything the player carried is
		// lost.
		inv.clear();

		// Even hotbar slots 0, 2, 4, 6 and 8 hold the sword (kill), chest (view inventory), gold
		// block (verif), cobweb (freeze) and emerald (teleport). The key "item.sworld" must match
		// the config as written.
		inv.setItem(0, new CrafterItems(Material.DIAMOND_SWORD).setName(Main.conf.getString("item.sworld")).craftItem());

		inv.setItem(2, new CrafterItems(Material.CHEST).setName(Main.conf.getString("item.chest")).craftItem());

		inv.setItem(4, new CrafterItems(Material.GOLD_BLOCK).setName(Main.conf.getString("item.block")).craftItem());

		inv.setItem(6, new CrafterItems(Material.WEB).setName(Main.conf.getString("item.cobweb")).craftItem());

		inv.setItem(8, new CrafterItems(Material.EMERALD).setName(Main.conf.getString("item.emerald")).craftItem());

	}

}
