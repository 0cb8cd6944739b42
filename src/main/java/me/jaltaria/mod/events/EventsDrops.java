/*
 * Blocks item drops for players in admin mode and also blocks their pickups unless the config
 * allows them.
 */
package me.jaltaria.mod.events;

import me.jaltaria.mod.Main;
import me.jaltaria.mod.utils.PlayerUtils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class EventsDrops implements Listener {

	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {

		Player p = e.getPlayer();
		
		PlayerUtils admin = new PlayerUtils(p);

		// Dropping is cancelled for every admin with no config switch, so the kit tools stay in
		// their inventory.
		if (admin.isAdmin()) {

			e.setCancelled(true);

		}

	}

	@EventHandler
	public void getDrop(PlayerPickupItemEvent e) {

		Player p = e.getPlayer();

		PlayerUtils admin = new PlayerUtils(p);

		// Pickups go through only when admin.cangetdrops is true; a missing key counts as false.
		if (admin.isAdmin() && !Main.conf.getBoolean("admin.cangetdrops")) {

			e.setCancelled(true);

		}

	}

}
