/*
 * Cancels block placing and breaking by players in admin mode, unless the config allows each
 * action.
 */
package me.jaltaria.mod.events;

import me.jaltaria.mod.Main;
import me.jaltaria.mod.utils.PlayerUtils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class EventsBlock implements Listener {

	@EventHandler
	public void onPose(BlockPlaceEvent e) {

		Player p = e.getPlayer();
		
		PlayerUtils admin = new PlayerUtils(p);

		// getBoolean gives false for a missing key, so admins cannot place blocks unless
		// admin.canposeblock is set to true.
		if (admin.isAdmin() && !Main.conf.getBoolean("admin.canposeblock")) {

			e.setCancelled(true);

		}

	}

	@EventHandler
	public void onbreak(BlockBreakEvent e) {

		Player p = e.getPlayer();

		PlayerUtils admin = new PlayerUtils(p);

		if (admin.isAdmin() && !Main.conf.getBoolean("admin.canbreakblock")) {

			e.setCancelled(true);

		}

	}

}
