/*
 * Stashes a player's non-null items in a static map, clears the inventory and gives a kit;
 * loadInventory restores and discards the stash, so it needs an earlier save for that player.
 */
package me.jaltaria.mod.utils;

import java.util.ArrayList;
import java.util.HashMap;

import me.jaltaria.mod.GiveKit;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class InventoryUtils {

	private static HashMap<Player, ArrayList<ItemStack>> savedInventories = new HashMap<Player, ArrayList<ItemStack>>();
	public static void saveInventory(Player p) {
		ArrayList<ItemStack> list = new ArrayList<ItemStack>();
		// Empty slots are skipped, so items come back packed from slot 0: stacks in slots 0 and 5
		// return in slots 0 and 1.
		for(int i = 0; i < p.getInventory().getContents().length; i++) {
			if(p.getInventory().getContents()[i] != null) {
				list.add(p.getInventory().getContents()[i]);
			}
		}
		savedInventories.put(p, list);
		p.getInventory().clear();
		GiveKit.addkit(p);
	}
	public static void loadInventory(Player p) {
		p.getInventory().clear();
		// getContents() returns a copy, so fill it and write it back
		ItemStack[] content = p.getInventory().getContents();
		for(int i = 0; i < savedInventories.get(p).size(); i++) {
			content[i] = savedInventories.get(p).get(i);
		}
		p.getInventory().setContents(content);
		savedInventories.remove(p);
	}
}
